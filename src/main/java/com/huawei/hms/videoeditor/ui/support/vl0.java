/*
 * Forwards callbacks to a TTVideoWebPageActivity: st() and the three-argument u() call x() on its
 * field n whenever tn() returns true, while the no-argument u() calls h() on n only when the
 * object from n.v() reports isPlaying.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bytedance.sdk.openadsdk.core.activity.base.TTVideoWebPageActivity;

public final class vl0 implements com.byazt.ym.st.u {
    public final TTVideoWebPageActivity a;

    public vl0(TTVideoWebPageActivity activity) {
        this.a = activity;
    }

    @Override
    public final void st() {
        TTVideoWebPageActivity activity = this.a;
        if (activity.tn()) {
            activity.n.x();
        }
    }

    @Override
    public final void u() {
        TTVideoWebPageActivity activity = this.a;
        com.byazt.ph.ye videoController = activity.n;
        // Stops before touching n.v() when n, or what n.v() returns, is null.
        if (videoController == null || videoController.v() == null) {
            return;
        }
        if (activity.n.v().isPlaying()) {
            activity.n.h();
        }
    }

    @Override
    public final void u(int value, String text, boolean flag) {
        TTVideoWebPageActivity activity = this.a;
        if (activity.tn()) {
            activity.n.x();
        }
    }
}
