/*
 * Dialog button handler that hands the stored text to one of two static methods, chosen by action,
 * and then finishes the stored activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.DialogInterface;

import com.bytedance.sdk.openadsdk.core.activity.base.TTDelegateActivity;

public final class DialogFinishListener implements DialogInterface.OnClickListener {
    public final int action;
    public final TTDelegateActivity activity;
    public final String text;

    public DialogFinishListener(TTDelegateActivity activity, String text, int action) {
        this.action = action;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The button index which is ignored, so every button behaves alike. Action 0 calls zd.st,
        // any other value calls zd.ye, and both paths finish the activity afterwards.
        switch (this.action) {
            case 0:
                TTDelegateActivity owner = this.activity;
                String text = this.text;
                com.byazt.do_.zd.st(text);
                owner.finish();

                break;
            default:
                TTDelegateActivity target = this.activity;
                String message = this.text;
                com.byazt.do_.zd.ye(message);
                target.finish();
                break;
        }
    }
}
