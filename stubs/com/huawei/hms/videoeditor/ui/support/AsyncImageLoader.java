// Stand-in for the QQ open SDK's share image loader, renamed into this package: the image's URL,
// the folder it is cached in, the handler its result goes to and the listener that is told.
package com.huawei.hms.videoeditor.ui.support;

import android.os.Handler;

public class AsyncImageLoader {
    public static String saveDir;

    public String imageUrl;
    public long startTime;
    public Handler handler;
    public Marker2 listener;
}
