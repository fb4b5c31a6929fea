// Stand-in for the QQ open SDK's application context holder, renamed into this package.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class SdkContextHolder {
    public static Context context;
}
