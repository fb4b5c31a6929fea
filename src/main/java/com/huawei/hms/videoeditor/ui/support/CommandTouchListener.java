/*
 * Touch listener for command adapter rows that keeps a reference to the adapter. It returns false
 * for every event, so the view's other touch and click handling still runs.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.MotionEvent;
import android.view.View;

import com.solvalin.videoconversion.ui.adapter.comment.RMCommandAdapter;
import com.solvalin.videoconversion.ui.adapter.comment.RViewHolder;

public final class CommandTouchListener implements View.OnTouchListener {
    public final RMCommandAdapter adapter;

    public CommandTouchListener(RMCommandAdapter adapter, RViewHolder holder) {
        this.adapter = adapter;
    }

    // the touch is never consumed
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
