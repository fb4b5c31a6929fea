/*
 * Routes a click on one of a ConfirmDialog's two buttons. Mode 0 calls the dialog listener's
 * onConfirm, and any other mode calls onCancel. In both cases the dialog is then dismissed.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.view.ConfirmDialog;

public final class ConfirmDialogClickListener implements View.OnClickListener {

    /**
     * 0 与其他值分别对应对话框的两个按钮。
     */
    public final int mode;

    public final ConfirmDialog dialog;

    public ConfirmDialogClickListener(ConfirmDialog dialog,int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialog confirmDialog = this.dialog;
        switch (mode) {
            case 0:
                int flag = ConfirmDialog.dialogFlag;
                Checks.checkNotNullParameter(confirmDialog,"this$0");
                // The listener is called before dismiss, so the callback runs while the dialog is
                // still showing. A null listener would throw here, and the dialog would stay open.
                confirmDialog.listener.onConfirm();
                confirmDialog.dismiss();
                break;
            default:
                flag = ConfirmDialog.dialogFlag;
                Checks.checkNotNullParameter(confirmDialog,"this$0");
                confirmDialog.listener.onCancel();
                confirmDialog.dismiss();
                break;
        }
    }
}
