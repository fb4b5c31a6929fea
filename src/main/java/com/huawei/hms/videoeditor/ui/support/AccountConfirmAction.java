package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.PersonListActivity;

/**
 * Confirm dialog callback of PersonListActivity: 0 confirms logging out, 1 confirms cancelling the
 * account. Either way the stored login status goes back to "UserNotLogin", the screens showing the
 * user are told to refresh, and the settings screen closes. Cancel does nothing.
 */
public final class AccountConfirmAction implements DialogCallback {
    public final PersonListActivity activity;
    public final int kind;

    public AccountConfirmAction(PersonListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        AppConfig.put("UserNotLogin", "LoginSatus");
        LiveDataBus.getChannel("USER_STATUS_REFRESH").postValue("");
        activity.finish();
    }
}
