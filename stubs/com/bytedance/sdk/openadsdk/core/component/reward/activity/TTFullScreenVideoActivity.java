// Stand-in for the Pangle ad SDK's full screen video activity (obfuscated members as the app's code uses them).
package com.bytedance.sdk.openadsdk.core.component.reward.activity;

import android.app.Activity;

import java.util.concurrent.atomic.AtomicBoolean;

public class TTFullScreenVideoActivity extends Activity {
    /** Set once the show has been reported. */
    public final AtomicBoolean pz = new AtomicBoolean(false);

    /** The ad's code id. */
    public String dd_2;
}
