package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.LoginActivity;
import com.solvalin.videoconversion.ui.activity.PayVipActivity;

/**
 * Dialog callback for the VIP payment screen. Cancel does nothing, and confirm acts according to
 * mode.
 */
public final class VipActionHandler implements DialogCallback {
    public final int mode;
    public final PayVipActivity activity;

    public VipActionHandler(PayVipActivity payVipActivity, int i) {
        this.mode = i;
        this.activity = payVipActivity;
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onConfirm() {
        int i = this.mode;
        PayVipActivity payVipActivity = this.activity;
        // Modes 0 and 2 ask the server again (the member's VIP state, the order's result), and
        // mode 1 opens login. Any other value closes the activity.
        switch (i) {
            case 0:
                payVipActivity.fetchPersonData();
                return;
            case 1:
                LoginActivity.Companion.launch(payVipActivity);
                return;
            case 2:
                payVipActivity.queryPayResult();
                return;
            default:
                payVipActivity.finish();
                return;
        }
    }
}
