package com.huawei.hms.videoeditor.ui.support;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener of the curve speed view; it leaves every touch to the view's own handling.
 */
public final class wc implements View.OnTouchListener {

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
