/*
 * Handles three callbacks of a dialog shown over an activity for a given model. The cancel path
 * reports an event with the model, the u path passes the model to com.byazt.ag.u.st, and both
 * dismiss the dialog. All three callbacks, ye included, end by calling com.byazt.qs.ye.u with the
 * activity.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.DialogInterface;

import com.ss.android.downloadlib.activity.TTDelegateActivity;

public final class DownloadDialogListener implements com.byazt.w.st.st_2 {
    public final TTDelegateActivity activity;
    public final com.byazt.o.st model;

    public DownloadDialogListener(TTDelegateActivity activity, com.byazt.o.st model) {
        this.activity = activity;
        this.model = model;
    }

    // Cancel: reports "market_openapp_cancel" and dismisses the dialog while the activity is alive.
    @Override // com.byazt.w.st.st_2
    public final void st(DialogInterface dialogInterface) {
        com.byazt.bn.u reporter = com.byazt.bn.u.u();
        reporter.st("market_openapp_cancel", this.model);
        Activity activity = this.activity;
        // Dismissing is skipped when the activity is null or finishing, but the following call
        // still runs with that same activity.
        if (activity != null && !activity.isFinishing()) {
            dialogInterface.dismiss();
        }
        com.byazt.qs.ye.u(activity);
    }

    @Override // com.byazt.w.st.st_2
    public final void u(DialogInterface dialogInterface) {
        com.byazt.ag.u.st(this.model);
        Activity activity = this.activity;
        if (activity != null && !activity.isFinishing()) {
            dialogInterface.dismiss();
        }
        com.byazt.qs.ye.u(activity);
    }

    @Override // com.byazt.w.st.st_2
    public final void ye(DialogInterface dialogInterface) {
        com.byazt.qs.ye.u(this.activity);
    }
}
