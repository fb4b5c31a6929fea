// Stand-in for the Pangle ad SDK's video web page (obfuscated members as the app's code uses them): an Activity with no video behind it.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.view.View;

public class TTVideoWebPageActivity extends Activity {
    public static int S;

    /** The page's video controller; none without the SDK. */
    public com.byazt.ph.ye n;

    public boolean L;
    public View ig_2;
    public View A;
    public View B;
    public int D;
    public int E;
    public int F;
    public int G;

    /** Whether the video may be resumed; never, as there is none. */
    public boolean tn() {
        return false;
    }

    /** Whether progress is reported to the web page; never, as there is no video. */
    public boolean n() {
        return false;
    }
}
