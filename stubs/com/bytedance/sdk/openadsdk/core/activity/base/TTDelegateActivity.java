// Stand-in for the Pangle ad SDK's delegate activity (obfuscated members as the app's code uses them): an Activity that opens nothing.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
    /** The dialog this activity shows; none without the SDK. */
    public com.byazt.nu.x i;

    public void l(String url, String codeId, int type, boolean flag, com.byazt.nu.x dialog) {
    }

    public void p(String adKey, String codeId, boolean flag, com.byazt.nu.x dialog) {
    }
}
