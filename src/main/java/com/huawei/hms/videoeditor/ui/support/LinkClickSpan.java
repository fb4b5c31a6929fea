package com.huawei.hms.videoeditor.ui.support;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link in a text: a tap on it runs the listener.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final View.OnClickListener listener;

    public LinkClickSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        listener.onClick(widget);
    }
}
