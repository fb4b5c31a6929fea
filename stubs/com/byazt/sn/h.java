// Stand-in for an obfuscated Pangle mediation logger: writes to the Android log.
package com.byazt.sn;

import android.util.Log;

public class h {
    public static void ye(String tag, String message) {
        Log.d(tag, message);
    }

    public static void z(String tag, String message) {
        Log.w(tag, message);
    }

    public static void u(Throwable error) {
        Log.w("MEDIATION_LOG", error);
    }
}
