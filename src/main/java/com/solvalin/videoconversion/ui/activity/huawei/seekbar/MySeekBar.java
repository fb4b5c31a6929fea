/*
 * Draws and drives a horizontal whole-number slider. The setters keep progress clamped to min..max
 * and redraw. onDraw maps values to x through xOf, on a track inset by one thumb radius at each
 * end so the thumb stays inside the padding. onTouchEvent maps the finger's x back to a rounded
 * value and notifies only on change.
 */
package com.solvalin.videoconversion.ui.activity.huawei.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A whole-number slider from minProgress to maxProgress. The line is lit from the anchor to the
 * thumb. The progress listener hears every change the user makes; the seek-bar listener hears the
 * finger lift.
 */
public class MySeekBar extends View {

    /** Hears the progress while the user drags. */
    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    /** Hears the finger lift, with the progress it left. */
    public interface CSeekBarListener {
        void onTouchUp(int progress);
    }

    private int minProgress = 0;
    private int maxProgress = 100;
    private int anchorProgress = 0;
    private int progress = 0;
    private OnProgressChangedListener onProgressChangedListener;
    private CSeekBarListener cSeekBarListener;
    private final float thumbRadius;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint litPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are dp times density, so at density 2 the thumb radius is 18 px and both lines are
        // 6 px wide.
        thumbRadius = 9 * density;
        linePaint.setColor(Color.argb(80, 128, 128, 128));
        linePaint.setStrokeWidth(3 * density);
        litPaint.setColor(Color.rgb(0x56, 0x7D, 0xF4));
        litPaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    public void setMinProgress(int minProgress) {
        this.minProgress = minProgress;
        // Re-clamps the current progress to the new range. With min 50, max 10 and progress 30, it
        // becomes min(10,30)=10, then max(50,10)=50.
        setProgress(progress);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        setProgress(progress);
    }

    /** Where the lit part of the line starts from. */
    public void setAnchorProgress(int anchorProgress) {
        this.anchorProgress = anchorProgress;
        // The anchor is stored unclamped and only clamped when drawn.
        invalidate();
    }

    /** Held to min..max; listeners are not told. */
    public void setProgress(int progress) {
        // With range 0..100, 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(minProgress, Math.min(maxProgress, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
    }

    public void setcSeekBarListener(CSeekBarListener listener) {
        this.cSeekBarListener = listener;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        // For a width of 300, no padding and a radius of 18, the track is 264 px, running from x
        // 18 to 282.
        return getWidth() - getPaddingRight() - thumbRadius - left();
    }

    private float xOf(int value) {
        int range = maxProgress - minProgress;
        // A range of zero or less puts every value at the left end instead of dividing by zero.
        // For range 0..100 on that track, a value of 25 maps to 18 + 66 = 84.
        return left() + (range <= 0 ? 0 : lineWidth() * (value - minProgress) / range);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(left(), y, left() + lineWidth(), y, linePaint);
        float anchor = xOf(Math.max(minProgress, Math.min(maxProgress, anchorProgress)));
        float thumb = xOf(progress);
        // Taking min and max lets the lit part run from the anchor to either side of it.
        canvas.drawLine(Math.min(anchor, thumb), y, Math.max(anchor, thumb), y, litPaint);
        canvas.drawCircle(thumb, y, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: a press moves the thumb there
            case MotionEvent.ACTION_MOVE: {
                float width = lineWidth();
                // A track of zero or negative width, as before layout, counts as fraction 0 to
                // avoid dividing by zero.
                float fraction = width <= 0 ? 0 : (event.getX() - left()) / width;
                // On range 0..100 with the 264 px track, x 150 gives (150-18)/264 = 0.5, which
                // maps to 50. Touches past either end clamp to min or max.
                int next = Math.round(minProgress + Math.max(0, Math.min(1, fraction)) * (maxProgress - minProgress));
                // The listener hears each distinct value once, not every move event.
                if (next != progress) {
                    progress = next;
                    invalidate();
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(progress);
                    }
                }
                // Returning true on down claims the gesture so that the later move and up events
                // arrive here.
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancel is reported like a lift, with the last value reached.
                if (cSeekBarListener != null) {
                    cSeekBarListener.onTouchUp(progress);
                }
                return true;
            default:
                return true;
        }
    }
}
