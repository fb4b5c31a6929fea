// Stand-in for the QQ open SDK's logger, renamed into this package: it writes to android.util.Log.
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

public class OpenSdkLog {
    private static final OpenSdkLog INSTANCE = new OpenSdkLog();

    public static OpenSdkLog getInstance() {
        return INSTANCE;
    }

    /** Logs at an android.util.Log priority (2 verbose ... 6 error), with the error's stack trace. */
    public void log(int priority, String tag, String message, Throwable error) {
        Log.println(priority, tag, message + '\n' + Log.getStackTraceString(error));
    }

    public static void verbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
