// Stand-in for the QQ open SDK's OEM sign-in settings, renamed into this package.
package com.huawei.hms.videoeditor.ui.support;

public class OemLoginParams {
    public static boolean isOemLogin;
    public static String registerChannel;
    public static String installChannel;
    public static String businessId;
}
