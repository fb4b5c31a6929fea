/*
 * Handles clicks on an SSL error dialog by action: action 0 cancels the pending SslErrorHandler
 * from its BackgroundTask, records an "SSLDenied" net event, stores NullChecks.cancelResult() as
 * the last result and finishes the activity; any other action only dismisses the dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final Object source;

    public SslDialogClickListener(Object obj, int i) {
        this.action = i;
        this.source = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                // Cancelling the handler stops the WebView from proceeding with the page that
                // raised the SSL error.
                BackgroundTask backgroundTask = (BackgroundTask) this.source;
                ((SslErrorHandler) backgroundTask.callback).cancel();
                ErrorReporter.record(((com.alipay.sdk.m.x.d) backgroundTask.owner).h, "net", "SSLDenied", "2");
                NullChecks.lastResult = NullChecks.cancelResult();
                ((Activity) backgroundTask.argument).finish();
                return;
            default:
                dialogInterface.dismiss();
                return;
        }
    }
}
