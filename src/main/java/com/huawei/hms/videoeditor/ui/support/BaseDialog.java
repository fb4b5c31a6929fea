package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;

public abstract class BaseDialog extends Dialog {

    protected BaseDialog() {
        // Calls the Dialog constructor with a null Context.
        super(null);
    }
}
