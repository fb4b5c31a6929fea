// Stand-in for the QQ open SDK's environment values, renamed into this package: no QQ is installed.
package com.huawei.hms.videoeditor.ui.support;

import android.os.Build;

public class SdkBase {
    public static boolean isDesktop;
    public static String qqVersion;
    public static String osVersion = Build.VERSION.RELEASE;
    public static String deviceId;
}
