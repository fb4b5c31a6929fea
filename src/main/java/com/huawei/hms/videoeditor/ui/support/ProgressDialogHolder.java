/*
 * Holds the state that ProgressDialogTask shares: the activity, the message text and a
 * LoadingDialog created on first show; the handler always runs on the main looper.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.os.Looper;

import com.solvalin.videoconversion.view.LoadingDialog;

public final class ProgressDialogHolder {
    public final Activity activity;
    public LoadingDialog dialog;
    public final MessageHandler handler = new MessageHandler(this, Looper.getMainLooper(), 0);
    public final String message;

    public ProgressDialogHolder(Activity activity, String str) {
        this.activity = activity;
        this.message = str;
    }
}
