package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;

/**
 * `color` selects a variant, not a colour value. Both variants set the sample text colour and
 * store it in `holder.color`; non-zero variants also log it.
 */
public final class TextColorListener implements ColorChangeListener {
    public final int color;
    public final AddTextDialogHelper holder;

    public TextColorListener(AddTextDialogHelper holder, int i) {
        this.color = i;
        this.holder = holder;
    }

    @Override
    public final void applyColor(int color) {
        AddTextDialogHelper holder = this.holder;
        switch (this.color) {
            default:
                Checks.checkNotNullParameter(holder, "this$0");
                ((TextInputEditText) holder.sampleText).setTextColor(color);
                holder.color = color;
                Log.e("颜色", color + "");
                return;
            case 0:
                Checks.checkNotNullParameter(holder, "this$0");
                ((TextInputEditText) holder.sampleText).setTextColor(color);
                holder.color = color;
                return;
        }
    }
}
