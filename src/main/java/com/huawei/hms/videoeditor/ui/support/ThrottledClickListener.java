/*
 * Forwards a click to delegate only if at least 500 ms have passed since the last forwarded click.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

// 监听器包装类
public final class ThrottledClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate; // 被包装的监听器（实际要执行的操作）
    public long lastClickTime = 0; // 记录上一次点击的时间

    public ThrottledClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View v) {
        if ((System.currentTimeMillis() - lastClickTime) >= 500) { // 500毫秒间隔
            delegate.onClick(v);
            // The time is stamped after delegate returns, so the delegate's runtime extends the
            // window; the initial 0 lets the first click through.
            lastClickTime = System.currentTimeMillis();
        }
    }

}
