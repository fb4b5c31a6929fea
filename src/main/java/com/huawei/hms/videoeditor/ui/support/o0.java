package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.view.View;

/**
 * The cancel button of the add-text bottom dialog, for editing (0) and for new text (1): both
 * close the dialog, which vo keeps in b.
 */
public final class o0 implements View.OnClickListener {
    public final vo holder;
    public final int kind;

    public o0(vo holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((Dialog) this.holder.b).dismiss();
    }
}
