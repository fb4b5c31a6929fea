package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.BitDialogBinding;
import com.solvalin.videoconversion.view.BitDialog;

/**
 * The two buttons of the bit rate dialog (BitDialog). 0 closes it without a choice. 1 hands the
 * chosen rate to the dialog's listener and closes it: the typed one while the own-value row is
 * in use, else the tapped one; with neither it asks for one.
 */
public final class a6 implements View.OnClickListener {
    public final BitDialog dialog;
    public final BaseActivityKt activity;
    public final int kind;

    public a6(BitDialog dialog, BaseActivityKt activity, int kind) {
        this.dialog = dialog;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        BitDialogBinding binding = (BitDialogBinding) dialog.binding;
        if (kind == 1) {
            FormatBean chosen;
            if (dialog.getEditable()) {
                String typed = binding.editFrame.getText().toString().trim();
                chosen = typed.isEmpty() ? null : new FormatBean(typed);
            } else {
                chosen = dialog.getSelectedFormat().getFileName().isEmpty() ? null : dialog.getSelectedFormat();
            }
            if (chosen == null) {
                Toast.makeText(activity, "请选择码率！", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.getMOnDiaLogClickListener().k(chosen);
        }
        dialog.getAdapter().setSelectedPosition(-1);
        binding.convertBtn.setBackground(activity.getDrawable(R.drawable.bg_circle_10));
        dialog.dismiss();
    }
}
