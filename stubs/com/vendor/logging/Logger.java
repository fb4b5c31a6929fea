// Stand-in for a vendor SDK's logger: writes to the Android log.
package com.vendor.logging;

import android.util.Log;

public class Logger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void log(String message) {
        Log.d("Logger", message);
    }
}
