// Stand-in for the QQ open SDK's short logger, renamed into this package: it writes to android.util.Log.
package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

public class SdkLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
