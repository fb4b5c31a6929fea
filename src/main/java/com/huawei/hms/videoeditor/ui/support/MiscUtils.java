package com.huawei.hms.videoeditor.ui.support;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Device checks of the editor screens.
 */
public abstract class MiscUtils {
    /**
     * Whether the system counts this device as low on memory, which lowers the lane limits of the
     * timeline.
     */
    public static boolean isLowMemoryDevice(Context context) {
        return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
    }
}
