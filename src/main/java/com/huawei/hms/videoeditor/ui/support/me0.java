package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.activity.SpalshActivity;
import com.solvalin.videoconversion.ui.fragment.SecrecyDialogFragment;

/**
 * The two buttons of the privacy dialog. 0 (agree) closes it and goes on to the home screen, which
 * records that the dialog was answered; 1 (disagree) closes it and the splash screen.
 */
public final class me0 implements View.OnClickListener {
    public final SecrecyDialogFragment dialog;
    public final int kind;

    public me0(SecrecyDialogFragment dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SecrecyDialogFragment dialog = this.dialog;
        dialog.dismiss();
        SpalshActivity activity = (SpalshActivity) dialog.clickListener;
        switch (this.kind) {
            case 0:
                activity.goToHomeActivity();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
