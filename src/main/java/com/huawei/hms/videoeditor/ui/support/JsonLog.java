package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

/**
 * Logs errors that the code catching them goes on past, such as a bad JSON text.
 */
public final class JsonLog {
    private JsonLog() {
    }

    public static void logError(Throwable error) {
        Log.e("JsonLog", String.valueOf(error), error);
    }
}
