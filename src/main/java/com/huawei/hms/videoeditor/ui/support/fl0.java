/*
 * Switches the bit rate dialog from its listed rates to a typed value when the own-value row is
 * tapped. The dialog is marked editable and its chosen format cleared, the row is highlighted, and
 * the input field takes focus and asks for the keyboard. Nothing is read from the tapped view, so
 * the same listener works wherever it is attached.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.BitDialogBinding;
import com.solvalin.videoconversion.view.BitDialog;

/**
 * The own-value row of the bit rate dialog (BitDialog): a tap leaves the listed rates and opens
 * the field for a typed one, with the keyboard.
 */
public final class fl0 implements View.OnClickListener {
    public final BaseActivityKt activity;
    public final BitDialog dialog;

    public fl0(BaseActivityKt activity, BitDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog keeps its binding in a generic field, so it is cast to reach the own-value
        // row and the input field.
        BitDialogBinding binding = (BitDialogBinding) dialog.binding;
        dialog.setEditable(true);
        // An empty FormatBean replaces the listed rate picked before, so only the typed value
        // remains as the choice.
        dialog.setSelectedFormat(new FormatBean(""));
        dialog.getAdapter().setSelectedPosition(-1);
        binding.myselfSoultion.setBackgroundResource(R.drawable.cun_bg_2);
        binding.myText.setTextColor(ContextCompat.getColor(activity, R.color.app_white));
        // A view must be focusable before requestFocus can give it focus, so these two calls have
        // to come first.
        binding.editFrame.setFocusable(true);
        binding.editFrame.setFocusableInTouchMode(true);
        binding.editFrame.requestFocus();
        // The keyboard is opened explicitly because focusing the field in code does not bring it
        // up.
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(binding.editFrame, InputMethodManager.SHOW_IMPLICIT);
    }
}
