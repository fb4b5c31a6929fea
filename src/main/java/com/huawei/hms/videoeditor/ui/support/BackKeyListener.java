package com.huawei.hms.videoeditor.ui.support;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    // Consumes the back key (key code 4) so the dialog stays open
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        // Returns false for every other key, so the dialog handles it as usual.
        return i == 4;
    }
}
