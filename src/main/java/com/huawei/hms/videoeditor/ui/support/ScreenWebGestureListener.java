/*
 * Gesture listener tied to one TTSevenScreenWebPageActivity, with its behaviour split by mode.
 * Mode 0 consumes every down event. On a scroll or single tap it calls the activity's D, but only
 * while F is set and H is not. Any other mode stores the touch's y position in N and view R's
 * current top margin in O on down, under the same F and H test. It leaves scrolls and taps to the
 * default handling.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.core.activity.base.TTSevenScreenWebPageActivity;

/**
 * Gesture listener for {@link TTSevenScreenWebPageActivity}; {@code mode} selects which
 * gestures are handled.
 */
public final class ScreenWebGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int mode;

    public final TTSevenScreenWebPageActivity activity;

    public ScreenWebGestureListener(TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity, int commandType) {
        this.mode = commandType;
        this.activity = tTSevenScreenWebPageActivity;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onDown(MotionEvent motionEvent) {
        // Both modes return true from onDown, so the detector keeps delivering the rest of the
        // gesture.
        switch (this.mode) {
            case 0:
                return true;
            default:
                TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.activity;
                if (tTSevenScreenWebPageActivity.F && !tTSevenScreenWebPageActivity.H) {
                    tTSevenScreenWebPageActivity.N = motionEvent.getY();
                    // The cast expects R's layout params to be FrameLayout params; any other kind
                    // throws ClassCastException.
                    tTSevenScreenWebPageActivity.O = ((FrameLayout.LayoutParams) tTSevenScreenWebPageActivity.R.getLayoutParams()).topMargin;
                }
                return true;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        switch (this.mode) {
            case 0:
                TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.activity;
                // Returning false leaves the event unconsumed when the flag test fails.
                if (!tTSevenScreenWebPageActivity.F || tTSevenScreenWebPageActivity.H) {
                    return false;
                }
                tTSevenScreenWebPageActivity.D();
                return true;
            default:
                // Non-zero modes defer to SimpleOnGestureListener, which returns false.
                return super.onScroll(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                TTSevenScreenWebPageActivity tTSevenScreenWebPageActivity = this.activity;
                if (!tTSevenScreenWebPageActivity.F || tTSevenScreenWebPageActivity.H) {
                    return false;
                }
                tTSevenScreenWebPageActivity.D();
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
