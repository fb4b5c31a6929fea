/*
 * Shows or hides the holder's loading dialog. Action 0 creates the dialog once, shows it if hidden
 * and queues message 1 on the holder's handler for 10 seconds later; any other action cancels that
 * message and dismisses a showing dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;

import com.solvalin.videoconversion.view.LoadingDialog;

public final class ProgressDialogTask implements Runnable {

    public final int action;
    public final ProgressDialogHolder holder;

    public ProgressDialogTask(ProgressDialogHolder progressDialogHolder, int i) {
        this.action = i;
        this.holder = progressDialogHolder;
    }

    @Override
    public final void run() {
        int action = this.action;
        ProgressDialogHolder progressDialogHolder = this.holder;
        switch (action) {
            case 0:
                // The dialog is built once and reused, so the message text is set only on first
                // creation.
                if (progressDialogHolder.dialog == null) {
                    LoadingDialog loadingDialog = new LoadingDialog(progressDialogHolder.activity);
                    loadingDialog.binding.viewMsg.setText(progressDialogHolder.message);
                    progressDialogHolder.dialog = loadingDialog;
                    // Not cancelable, so the back key cannot dismiss it.
                    loadingDialog.setCancelable(false);
                }
                try {
                    if (!progressDialogHolder.dialog.isShowing()) {
                        progressDialogHolder.dialog.show();
                        // 10000 ms; the hide action removes this message when it dismisses first.
                        progressDialogHolder.handler.sendEmptyMessageDelayed(1, 10000L);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Failures to show are logged, not thrown, so the caller never sees them.
                    JsonLog.logError(e);
                    return;
                }
            default:
                Dialog dialog = progressDialogHolder.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        progressDialogHolder.handler.removeMessages(1);
                        progressDialogHolder.dialog.dismiss();
                        return;
                    } catch (Exception e2) {
                        JsonLog.logError(e2);
                        return;
                    }
                }
                return;
        }
    }
}
