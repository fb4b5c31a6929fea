// Stand-in for the Pangle ad SDK's callback that its native landing page gets on a click, renamed
// into this package; the page has no ad behind it, so the callback only keeps its listener.
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

public class NativePageCallback {
    public final View.OnClickListener listener;

    public NativePageCallback(View.OnClickListener listener) {
        this.listener = listener;
    }
}
