package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.google.android.material.textfield.TextInputEditText;
import com.rtugeek.android.colorseekbar.ColorSeekBar;

/**
 * `color` selects a variant, not a colour value. Both variants set the sample text colour and
 * store it in `holder.a`; non-zero variants also log it.
 */
public final class TextColorListener implements ColorSeekBar.OnColorChangeListener {
    public final int color;
    public final vo holder;

    public TextColorListener(vo holder, int i) {
        this.color = i;
        this.holder = holder;
    }

    @Override
    public final void applyColor(int color) {
        vo holder = this.holder;
        switch (this.color) {
            default:
                Checks.checkNotNullParameter(holder, "this$0");
                ((TextInputEditText) holder.d).setTextColor(color);
                holder.a = color;
                Log.e("颜色", color + "");
                return;
            case 0:
                Checks.checkNotNullParameter(holder, "this$0");
                ((TextInputEditText) holder.d).setTextColor(color);
                holder.a = color;
                return;
        }
    }
}
