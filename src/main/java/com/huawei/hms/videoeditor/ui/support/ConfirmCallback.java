package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.MinFragment;

/**
 * Confirm dialog callback of MinFragment: 0 confirms logging out, 1 confirms cancelling the
 * account. Either way the stored login status goes back to "UserNotLogin" and the user card is
 * drawn again. Cancel does nothing.
 */
public final class ConfirmCallback implements DialogCallback {
    public final MinFragment fragment;
    public final int kind;

    public ConfirmCallback(MinFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        AppConfig.put("UserNotLogin", "LoginSatus");
        fragment.refreshUserInfo();
    }
}
