/*
 * Click listener that finishes its TTNativePageActivity; both switch branches call finish, so the
 * kind it was built with has no effect.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;

public final class FinishClickListener implements View.OnClickListener {
    /**
     * Stored and switched on, but every value leads to the same finish call.
     */
    public final int kind;
    public final TTNativePageActivity activity;

    public FinishClickListener(TTNativePageActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Activity activity2 = this.activity;
        switch (i) {
            case 0:
                activity2.finish();
                return;
            default:
                activity2.finish();
                return;
        }
    }
}
