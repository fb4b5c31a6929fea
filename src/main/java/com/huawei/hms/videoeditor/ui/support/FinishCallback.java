/*
 * Closes a TTDelegateActivity when a dialog is dismissed. Each dismiss path first reports the
 * event under the stored tag, the second also passing the reason string, and then finishes the
 * activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class FinishCallback extends com.adsdk.dialog.DismissListener {

    public final TTDelegateActivity activity;
    public final String tag;

    /**
     * tag is passed unchanged to both report calls.
     */
    public FinishCallback(TTDelegateActivity tTDelegateActivity, String str) {
        this.activity = tTDelegateActivity;
        this.tag = str;
    }

    @Override
    public final void onDismiss() {
        com.adsdk.report.DismissReporter.reportDismiss(this.tag);
        this.activity.finish();
    }

    @Override
    public final void onDismissWithReason(String str) {
        com.adsdk.report.DismissReporter.reportDismissWithReason(this.tag, str);
        this.activity.finish();
    }
}
