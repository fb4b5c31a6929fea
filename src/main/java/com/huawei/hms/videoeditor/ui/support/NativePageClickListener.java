/*
 * Forwards each click to its TTNativePageActivity. Every click builds a new NativePageCallback
 * around this listener and passes it to the activity's u method.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.bytedance.sdk.openadsdk.core.activity.base.TTNativePageActivity;

public final class NativePageClickListener implements View.OnClickListener {
    public final TTNativePageActivity activity;

    public NativePageClickListener(TTNativePageActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NativePageCallback callback = new NativePageCallback(this);
        TTNativePageActivity activity = this.activity;
        activity.u(callback);
    }
}
