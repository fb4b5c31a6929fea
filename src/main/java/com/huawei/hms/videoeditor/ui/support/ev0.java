package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

/**
 * What the splash screen hands to its ad: the CSJ ad loader, the contexts for the two ad networks and
 * the screen to tell when the ad is over.
 */
public final class ev0 {
    public static AdNative k;
    public static Context l;
    public static Context m;
    public static n40 n;
}
