/*
 * Reacts to five dialog callbacks on behalf of a TTDelegateActivity, using the code id and ad key
 * it was built with. Two callbacks pass the code id to a static method and then finish the
 * activity. The other three pass the ad key, or a value taken from cachedAd, to the activity. They
 * then hide the activity's dialog field if it is set. cachedAd is filled from the ad key the first
 * time it is needed and kept once it is non-null.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class AdDialogCallback implements com.byazt.nu.zd.u {
    public final TTDelegateActivity activity;
    public final String adKey;
    /**
     * Null until the xd or no-argument u callback fills it; a null result leaves it null, so the
     * next such callback calls com.byazt.py.x.u again.
     */
    public com.byazt.dv.h cachedAd;
    public final String codeId;

    public AdDialogCallback(TTDelegateActivity tTDelegateActivity, String str, String str2) {
        this.activity = tTDelegateActivity;
        this.codeId = str;
        this.adKey = str2;
        this.cachedAd = null;
    }

    @Override
    public final void u(Dialog dialog) {
        com.byazt.do_.zd.st(this.codeId);
        this.activity.finish();
    }

    @Override
    public final void ye(Dialog dialog) {
        com.byazt.do_.zd.xd(this.codeId);
        this.activity.finish();
    }

    @Override
    public final void st(Dialog dialog) {
        TTDelegateActivity host = this.activity;
        // The host's current dialog field is passed in, and the dialog is hidden only after this
        // call returns.
        host.p(this.adKey, this.codeId, false, host.i);
        com.byazt.nu.x adDialog = this.activity.i;
        if (adDialog != null) {
            adDialog.hide();
        }
    }

    @Override
    public final void xd(Dialog dialog) {
        if (this.cachedAd == null) {
            this.cachedAd = com.byazt.py.x.u(this.adKey);
        }
        if (this.cachedAd != null) {
            TTDelegateActivity host = this.activity;
            // Passes x() with 2, where the no-argument callback passes i() with 1; nothing is
            // passed when cachedAd is still null.
            host.l(this.cachedAd.x(), this.codeId, 2, false, host.i);
        }
        // The field is read again after the call, so whichever dialog it holds at that point is
        // the one hidden.
        com.byazt.nu.x adDialog = this.activity.i;
        if (adDialog != null) {
            adDialog.hide();
        }
    }

    @Override
    public final void u() {
        if (this.cachedAd == null) {
            this.cachedAd = com.byazt.py.x.u(this.adKey);
        }
        if (this.cachedAd != null) {
            TTDelegateActivity host = this.activity;
            host.l(this.cachedAd.i(), this.codeId, 1, false, host.i);
        }
        com.byazt.nu.x adDialog = this.activity.i;
        if (adDialog != null) {
            adDialog.hide();
        }
    }
}
