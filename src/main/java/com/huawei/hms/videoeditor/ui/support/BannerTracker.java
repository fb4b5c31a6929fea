package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

/**
 * Records what users do with the page banner.
 */
public final class BannerTracker {
    private BannerTracker() {
    }

    public static void trackClose() {
        Log.i("===banner", "closed by the user");
    }
}
