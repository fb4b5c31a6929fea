/*
 * Click handler for an OtherConfimDialog, which calls one of two methods on the dialog's listener
 * and then dismisses the dialog. Index 0 calls s(), and index 1 and any other index call j().
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.view.OtherConfimDialog;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final OtherConfimDialog dialog;

    public DialogButtonListener(
            final OtherConfimDialog dialog,
            final int index
    ) {
        super();
        this.index = index;
        this.dialog = dialog;
    }

    // Button 0 confirms, the other buttons cancel; each closes the dialog
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // The listener runs before dismiss, while the dialog is still showing.
                dialog.getListener().s();
                dialog.dismiss();
                return;
            case 1:
                dialog.getListener().j();
                dialog.dismiss();
                return;
            default:
                dialog.getListener().j();
                dialog.dismiss();
        }
    }
}
