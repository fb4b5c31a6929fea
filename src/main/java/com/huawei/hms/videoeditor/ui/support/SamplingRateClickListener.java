/*
 * Click handler for SamplingRateDialog's buttons, chosen by action code. Action 0 confirms: if a
 * sample rate was picked, it reports the format to the dialog's listener and resets the dialog;
 * otherwise it shows a reminder toast. Any other code cancels and resets without reporting. Both
 * reset paths clear the adapter selection, dismiss the dialog and restore the convert button's
 * background and prompt text.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.SamplingRateDialogBinding;
import com.solvalin.videoconversion.ui.adapter.FlagDialgItemAdapter;
import com.solvalin.videoconversion.view.SamplingRateDialog;

public final class SamplingRateClickListener implements View.OnClickListener {
    public final int action;
    public final SamplingRateDialog dialog;
    /**
     * Supplies the drawables and the toast; the constructor takes it from the calling
     * BaseActivityKt.
     */
    public final Context context;

    public SamplingRateClickListener(SamplingRateDialog samplingRateDialog, BaseActivityKt baseActivityKt, int action) {
        this.action = action;
        this.dialog = samplingRateDialog;
        this.context = baseActivityKt;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Context context = this.context;
        SamplingRateDialog samplingRateDialog = this.dialog;
        switch (action) {
            case 0: {
                int defaultPosition = SamplingRateDialog.defaultPosition;
                NullChecks.checkParameterNotNull(samplingRateDialog, "this$0");
                // A non-null, non-empty file name on the format is taken to mean that a rate was
                // picked.
                if (samplingRateDialog.format != null && samplingRateDialog.format.getFileName() != null && !NullChecks.areEqual(samplingRateDialog.format.getFileName(), "")) {
                    samplingRateDialog.onDialogClickListener.onFormatSelected(samplingRateDialog.format);
                    FlagDialgItemAdapter flagDialgItemAdapter = samplingRateDialog.adapter;
                    NullChecks.checkNotNull(flagDialgItemAdapter);
                    flagDialgItemAdapter.setSelectedPosition(-1);
                    // Clearing the name after reporting means the next confirm without a new pick
                    // shows the toast instead.
                    samplingRateDialog.format.setFileName("");
                    samplingRateDialog.dismiss();
                    ((SamplingRateDialogBinding) samplingRateDialog.binding).convertBtn.setBackground(context.getDrawable(R.drawable.bg_circle_10));
                    ((SamplingRateDialogBinding) samplingRateDialog.binding).convertBtn.setText("请选择采样率");
                    return;
                }
                if (context != null) {
                    // One Toast in AppHelper is shared, so later taps only change its text instead
                    // of creating another.
                    if (AppHelper.toast == null) {
                        AppHelper.toast = Toast.makeText(context, "请选择采样率！！", 1);
                    } else {
                        AppHelper.toast.setText("请选择采样率！！");
                    }
                    // 80 is Gravity.BOTTOM. The y offset is 64 dp converted to pixels and rounded,
                    // so a density of 3.0 gives (int) 192.5 = 192.
                    AppHelper.toast.setGravity(80, 0, (int) ((64.0f * context.getResources().getDisplayMetrics().density) + 0.5f));
                    AppHelper.toast.show();
                    return;
                }
                return;
            }
            default: {
                int defaultPosition = SamplingRateDialog.defaultPosition;
                NullChecks.checkParameterNotNull(samplingRateDialog, "this$0");
                // Cancel path: the same reset as after confirming, but nothing is sent to
                // onDialogClickListener and the format is left as it is.
                samplingRateDialog.adapter.setSelectedPosition(-1);
                samplingRateDialog.dismiss();
                ((SamplingRateDialogBinding) samplingRateDialog.binding).convertBtn.setBackground(context.getDrawable(R.drawable.bg_circle_10));
                ((SamplingRateDialogBinding) samplingRateDialog.binding).convertBtn.setText("请选择采样率");
                return;
            }
        }
    }
}
