// Stand-in for an obfuscated Pangle helper that closes the delegate activity once its dialog is done.
package com.byazt.qs;

import android.app.Activity;

public class ye {
    public static void u(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
