/*
 * Abstract click-listener base that holds a dialog for its subclasses.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.view.View;

public abstract class DialogClickListener2 implements View.OnClickListener {
    public Dialog dialog;
}
