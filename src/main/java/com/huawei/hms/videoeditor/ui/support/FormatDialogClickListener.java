/*
 * Handles both buttons of a target-format dialog, choosing the branch by the action code fixed at
 * construction. Action 0 confirms and any other value cancels. Both branches clear the adapter's
 * highlighted position, restore the convert button's background and label, and dismiss the dialog.
 * Confirm first refuses an empty selection with a toast and leaves the dialog open.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.DialogAudioShareBinding;
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter;
import com.solvalin.videoconversion.view.FormatDialog;

public final class FormatDialogClickListener implements View.OnClickListener {
    public final int action;
    public final FormatDialog dialog;
    public final Context context;

    public FormatDialogClickListener(FormatDialog formatDialog, BaseActivityKt activity, int action) {
        this.action = action;
        this.dialog = formatDialog;
        this.context = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Context context = this.context;
        FormatDialog formatDialog = this.dialog;
        switch (action) {
            case 0:
                int initFlag = FormatDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(formatDialog, "this$0");
                FormatBean formatBean = formatDialog.selectedFormat;
                // A missing bean, a null name or an empty name all count as no selection. Because
                // this branch blanks the name to "" at its end, a repeat confirm lands here unless
                // the name is set again.
                if (formatBean == null || formatBean.getFileName() == null || Intrinsics.areEqual(formatDialog.selectedFormat.getFileName(), "")) {
                    if (context != null) {
                        // The shared static toast is reused, so repeated clicks update one toast's
                        // text instead of creating another.
                        if (AppHelper.toast == null) {
                            AppHelper.toast = Toast.makeText(context, "请选择目标格式！！", 1);
                        } else {
                            AppHelper.toast.setText("请选择目标格式！！");
                        }
                        // Gravity 80 is bottom. The y offset turns 64 dp into rounded pixels: with
                        // density 2.75 it is 176 + 0.5, truncated to 176 px.
                        AppHelper.toast.setGravity(80, 0, (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f));
                        AppHelper.toast.show();
                        return;
                    }
                    return;
                }
                DialogAudioShareBinding dialogAudioShareBinding = (DialogAudioShareBinding) formatDialog.binding;
                dialogAudioShareBinding.convertBtn.setBackground(context.getDrawable(R.drawable.bg_circle_10));
                dialogAudioShareBinding.convertBtn.setText("选择目标格式");
                // The callback gets the bean before its name is blanked, so it still reads the
                // chosen file name when called.
                formatDialog.mOnDiaLogClickListener.g(formatDialog.selectedFormat);
                FlagDialgItemAdapter flagDialgItemAdapter = formatDialog.adapter;
                Intrinsics.checkNotNull(flagDialgItemAdapter);
                // Position -1 clears the highlight, and notifyDataSetChanged redraws the rows.
                flagDialgItemAdapter.setSelectedPosition(-1);
                formatDialog.adapter.notifyDataSetChanged();
                formatDialog.selectedFormat.setFileName("");
                formatDialog.dismiss();
                return;
            // Cancel leaves selectedFormat untouched and does not call notifyDataSetChanged.
            default:
                int cancelInitFlag = FormatDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(formatDialog, "this$0");
                FlagDialgItemAdapter cancelAdapter = formatDialog.adapter;
                Intrinsics.checkNotNull(cancelAdapter);
                cancelAdapter.setSelectedPosition(-1);
                DialogAudioShareBinding cancelBinding = (DialogAudioShareBinding) formatDialog.binding;
                cancelBinding.convertBtn.setBackground(context.getDrawable(R.drawable.bg_circle_10));
                cancelBinding.convertBtn.setText("选择目标格式");
                formatDialog.dismiss();
                return;
        }
    }
}
