/*
 * Abstract dialog base whose only job is to pass the context to Dialog's constructor.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {

    protected BaseDialog(Context context) {
        super(context);
    }
}
