// Stand-in for the Huawei secure SDK's logger that SafeBundle writes to, renamed into this package: it
// writes to android.util.Log.
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

public class SafeLog {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
