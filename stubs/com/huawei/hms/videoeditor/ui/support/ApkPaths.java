// Stand-in for the QQ open SDK's lookup of the app's own APK, renamed into this package.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

public class ApkPaths {
    /** The installed APK's path, or null when the app info has none. */
    public static String getApkPath(Context context) {
        return context.getApplicationInfo().sourceDir;
    }
}
