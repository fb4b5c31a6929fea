/*
 * Changes the convert button's look as the own-value field of the bit rate dialog is typed in.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.text.Editable;
import android.text.TextWatcher;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.BitDialogBinding;
import com.solvalin.videoconversion.view.BitDialog;

/**
 * The own-value field of the bit rate dialog (BitDialog): while a value is typed there, the
 * convert button takes its confirm look.
 */
public final class b6 implements TextWatcher {
    public final BaseActivityKt activity;
    public final BitDialog dialog;

    public b6(BaseActivityKt activity, BitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // While a preset row is in use the field's text does not change the button.
        if (!dialog.getEditable()) {
            return;
        }
        BitDialogBinding binding = (BitDialogBinding) dialog.binding;
        // Blank or spaces only counts as empty; bg_circle_10 is also the look a6 sets when the
        // dialog closes.
        if (s.toString().trim().isEmpty()) {
            binding.convertBtn.setBackground(activity.getDrawable(R.drawable.bg_circle_10));
        } else {
            binding.convertBtn.setBackground(activity.getDrawable(R.drawable.bg_circle_03));
            binding.convertBtn.setText("确认");
        }
    }
}
