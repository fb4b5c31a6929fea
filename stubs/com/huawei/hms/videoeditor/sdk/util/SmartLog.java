// Stand-in for the Huawei video editor SDK's logger: it writes to android.util.Log.
package com.huawei.hms.videoeditor.sdk.util;

import android.util.Log;

public final class SmartLog {
    private SmartLog() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
