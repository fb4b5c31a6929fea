// Stand-in for the QQ open SDK's reader of the channel id written into an APK, renamed into this
// package: it finds none, so sign-in takes the plain path.
package com.huawei.hms.videoeditor.ui.support;

import java.io.File;

public class ChannelReader {
    public static String readChannelId(File apk) {
        return null;
    }
}
