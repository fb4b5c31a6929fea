// Stand-in for the Pangle ad SDK's native landing page (obfuscated members as the app's code uses them): an Activity with no ad behind it.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public class TTNativePageActivity extends Activity {
    /** The dialog that opened this page, if any. */
    public static WeakReference<com.byazt.py.ye> P;

    /** The ad this page shows; none without the SDK. */
    public com.byazt.o.st a_5;

    public Context z_3 = this;

    public void u(Object callback) {
    }
}
