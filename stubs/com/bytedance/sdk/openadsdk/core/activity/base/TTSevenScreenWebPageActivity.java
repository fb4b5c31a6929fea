// Stand-in for the Pangle ad SDK's sliding web page (obfuscated members as the app's code uses them): an Activity with plain fields.
package com.bytedance.sdk.openadsdk.core.activity.base;

import android.app.Activity;
import android.view.View;

import com.adsdk.widget.BottomGradientHintView;

public class TTSevenScreenWebPageActivity extends Activity {
    public boolean F;
    public boolean G;
    public boolean H;
    public float I;
    public float N;
    public float O;
    public View L;
    public View R;
    public BottomGradientHintView W;

    public void D() {
    }

    public void F(float offset) {
    }
}
