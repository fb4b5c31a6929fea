/*
 * Runs one end-of-animation action on a TTSevenScreenWebPageActivity, chosen by the animation type
 * fixed at construction. Type 0 clears F, G and H and finishes the activity. Types 1, 2 and 4 set
 * flags, reset or copy O and adjust the hint view W. Type 3 only restarts the hint animation, and
 * any other type hides L and W. Every case that touches W or L checks it for null first.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.adsdk.widget.BottomGradientHintView;
import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

public final class WebPageAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Values 0 to 4 pick a case; any other value falls to the default branch.
     */
    public final int animationType;

    public final TTSevenScreenWebPageActivity activity;

    public WebPageAnimatorListener(TTSevenScreenWebPageActivity activity, int animationType) {
        this.animationType = animationType;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.animationType) {
            case 0:
                // Type 0 clears all three flags before calling finish.
                this.activity.F = false;
                this.activity.G = false;
                this.activity.H = false;
                this.activity.finish();
                return;
            case 1:
                TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.activity;
                // Type 1 sets G, clears H, resets O to 0, hides W (8 is View.GONE) and then calls
                // F with 0.
                tTSevenScreenWebPageActivity.G = true;
                tTSevenScreenWebPageActivity.H = false;
                tTSevenScreenWebPageActivity.O = 0.0f;
                BottomGradientHintView hintView = this.activity.W;
                if (hintView != null) {
                    hintView.setVisibility(8);
                }
                this.activity.F(0.0f);
                return;
            case 2:
                this.activity.G = false;
                this.activity.H = false;
                this.activity.O = this.activity.I;
                return;
            case 3:
                BottomGradientHintView hintView2 = this.activity.W;
                if (hintView2 != null) {
                    // Type 3 changes no flags and only starts the hint animation when W exists.
                    hintView2.startHintAnimation();
                    return;
                }
                return;
            case 4:
                this.activity.F = true;
                this.activity.H = false;
                this.activity.O = this.activity.I;
                BottomGradientHintView hintView3 = this.activity.W;
                if (hintView3 != null) {
                    hintView3.setVisibility(0);
                    return;
                }
                return;
            default:
                // The default case, for example type 5, hides both L and W when they exist.
                View view = this.activity.L;
                if (view != null) {
                    view.setVisibility(8);
                }
                BottomGradientHintView hintView4 = this.activity.W;
                if (hintView4 != null) {
                    hintView4.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
