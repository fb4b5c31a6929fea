/*
 * Switches a video page between its normal layout and full screen. Entering saves view B's left
 * and top margins, width and height into the activity's E, D, F and G fields, then stretches B to
 * fill its parent. Leaving writes those saved values back onto B.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;

public final class FullScreenToggleListener implements com.byazt.ph.ye.st {
    public final TTVideoWebPageActivity activity;

    public FullScreenToggleListener(TTVideoWebPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void u(boolean fullScreen) {
        TTVideoWebPageActivity page = this.activity;
        // The flag is stored even when the activity is finishing, but the layout is then left
        // untouched.
        page.L = fullScreen;
        if (page.isFinishing()) {
            return;
        }
        if (fullScreen) {
            com.byazt.do_.iz.u(this.activity.ig_2, 8);
            com.byazt.do_.iz.u(this.activity.A, 8);
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) this.activity.B.getLayoutParams();
            TTVideoWebPageActivity current = this.activity;
            current.E = marginLayoutParams.leftMargin;
            current.D = marginLayoutParams.topMargin;
            current.F = marginLayoutParams.width;
            current.G = marginLayoutParams.height;
            // -1 is MATCH_PARENT; with both margins at 0, B covers its parent.
            marginLayoutParams.width = -1;
            marginLayoutParams.height = -1;
            marginLayoutParams.topMargin = 0;
            marginLayoutParams.leftMargin = 0;
            this.activity.B.setLayoutParams(marginLayoutParams);
            return;
        }

        com.byazt.do_.iz.u(this.activity.ig_2, 0);
        com.byazt.do_.iz.u(this.activity.A, 0);
        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) this.activity.B.getLayoutParams();
        TTVideoWebPageActivity previous = this.activity;
        // Restoring relies on an earlier full-screen entry having saved these fields.
        marginLayoutParams2.width = previous.F;
        marginLayoutParams2.height = previous.G;
        marginLayoutParams2.leftMargin = previous.E;
        marginLayoutParams2.topMargin = previous.D;
        this.activity.B.setLayoutParams(marginLayoutParams2);
    }
}
