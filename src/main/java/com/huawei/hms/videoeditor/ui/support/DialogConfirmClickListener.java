/*
 * Handles the confirm click of a text-entry dialog. It reads the text from the helper's field d,
 * cast to an edit text. If the text is empty, it shows the shared app toast with a no-text warning
 * and leaves the dialog open. Otherwise it dismisses the dialog held in field b and passes field a
 * and the entered text to the TextConfirmListener. The action code chosen at construction selects
 * a switch branch, but both branches run the same steps.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;

public final class DialogConfirmClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. 0 picks the first case and any other value picks the default,
     * which does the same work.
     */
    public final int action;
    public final vo helper;
    public final Activity activity;
    public final TextConfirmListener listener;

    /**
     * The activity is kept as a plain Activity and used as the Context for the toast and for the
     * display density.
     */
    public DialogConfirmClickListener(vo addTextDialogHelper, VideoAddTextActivity videoAddTextActivity, TextConfirmListener textConfirmListener, int action) {
        this.action = action;
        this.helper = addTextDialogHelper;
        this.activity = videoAddTextActivity;
        this.listener = textConfirmListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        TextConfirmListener textListener = this.listener;
        Context context = this.activity;
        vo addTextDialogHelper = this.helper;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(addTextDialogHelper, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(textListener, "$listener");
                AppCompatEditText appCompatEditText = (TextInputEditText) addTextDialogHelper.d;
                // The text goes through String.valueOf before the length check, so only text of
                // length zero counts as missing.
                if (String.valueOf(appCompatEditText.getText()).length() == 0) {
                    Toast toast = AppHelper.toast;
                    // One toast is shared through AppHelper. It is created on first use; after
                    // that only its text is replaced.
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(context, "未输入文字", 1);
                    } else {
                        toast.setText("未输入文字");
                    }
                    Toast toast2 = AppHelper.toast;
                    Intrinsics.checkNotNull(toast2);
                    // The vertical offset is 64 dp converted to pixels and rounded. At density 3.0
                    // that is 64*3+0.5 = 192.5, cast to 192.
                    toast2.setGravity(80, 0, (int) (64.0F * context.getResources().getDisplayMetrics().density + 0.5F));
                    Toast toast3 = AppHelper.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    // Returning here keeps the dialog open so the user can still type.
                    return;
                }
                ((Dialog) addTextDialogHelper.b).dismiss();
                textListener.onTextConfirmed(addTextDialogHelper.a, String.valueOf(appCompatEditText.getText()));
                return;
            default:
                Intrinsics.checkNotNullParameter(addTextDialogHelper, "this$0");
                Intrinsics.checkNotNullParameter(context, "$context");
                Intrinsics.checkNotNullParameter(textListener, "$listener");
                AppCompatEditText appCompatEditText2 = (TextInputEditText) addTextDialogHelper.d;
                if (String.valueOf(appCompatEditText2.getText()).length() == 0) {
                    Toast toast = AppHelper.toast;
                    if (toast == null) {
                        AppHelper.toast = Toast.makeText(context, "未输入文字", 1);
                    } else {
                        toast.setText("未输入文字");
                    }
                    Toast toast2 = AppHelper.toast;
                    Intrinsics.checkNotNull(toast2);
                    toast2.setGravity(80, 0, (int) (64.0F * context.getResources().getDisplayMetrics().density + 0.5F));
                    Toast toast3 = AppHelper.toast;
                    Intrinsics.checkNotNull(toast3);
                    toast3.show();
                    return;
                }
                ((Dialog) addTextDialogHelper.b).dismiss();
                // Same hand-off as case 0: field a and the current text go to the listener.
                textListener.onTextConfirmed(addTextDialogHelper.a, String.valueOf(appCompatEditText2.getText()));
                return;
        }
    }
}
