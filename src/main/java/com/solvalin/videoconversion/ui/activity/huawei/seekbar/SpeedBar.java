package com.solvalin.videoconversion.ui.activity.huawei.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * The speed slider. Its progress is the speed in tenths (1 = 0.1x, 10 = 1x, 100 = 10x). The
 * marks 0.1x, 1x, 2x, 5x and 10x stand at even steps along it, with the speed straight between
 * them, so the slow speeds get as much room as the fast ones. The label over the thumb shows the
 * speed.
 */
public class SpeedBar extends View {

    /** Hears the progress while the user drags. */
    public interface OnProgressChangedListener {
        void onProgressChanged(float progress);
    }

    /** Hears the finger land (true) and lift (false). */
    public interface ATouchListener {
        void isTouch(boolean touching);
    }

    /** The progress at each mark, left to right. */
    private static final float[] MARKS = {1f, 10f, 20f, 50f, 100f};

    private float progress = 10f;
    private OnProgressChangedListener onProgressChangedListener;
    private ATouchListener aTouchListener;
    private final float density;
    private final float thumbRadius;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint degreePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SpeedBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        thumbRadius = 9 * density;
        linePaint.setColor(Color.argb(120, 255, 255, 255));
        linePaint.setStrokeWidth(2 * density);
        degreePaint.setColor(Color.argb(200, 255, 255, 255));
        degreePaint.setStrokeWidth(density);
        thumbPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.onProgressChangedListener = listener;
    }

    public void setaTouchListener(ATouchListener listener) {
        this.aTouchListener = listener;
    }

    /** Speed in tenths, held to 1..100; listeners are not told. */
    public void setProgress(float progress) {
        this.progress = Math.max(MARKS[0], Math.min(MARKS[MARKS.length - 1], progress));
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    private float left() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        return getWidth() - getPaddingRight() - thumbRadius - left();
    }

    private float lineY() {
        return getHeight() * 2 / 3f;
    }

    /** Where progress stands, 0 to 1 along the line. */
    private float fractionOf(float value) {
        int steps = MARKS.length - 1;
        for (int i = 0; i < steps; i++) {
            if (value <= MARKS[i + 1]) {
                return (i + (value - MARKS[i]) / (MARKS[i + 1] - MARKS[i])) / steps;
            }
        }
        return 1f;
    }

    private float progressAt(float fraction) {
        int steps = MARKS.length - 1;
        float f = Math.max(0, Math.min(1, fraction)) * steps;
        int i = Math.min(steps - 1, (int) f);
        return Math.round(MARKS[i] + (f - i) * (MARKS[i + 1] - MARKS[i]));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = lineY();
        float left = left();
        float width = lineWidth();
        canvas.drawLine(left, y, left + width, y, linePaint);
        for (int i = 0; i < MARKS.length; i++) {
            float x = left + width * i / (MARKS.length - 1);
            canvas.drawLine(x, y - 4 * density, x, y + 4 * density, degreePaint);
        }
        float x = left + width * fractionOf(progress);
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
        canvas.drawText(String.format(Locale.ROOT, "%.1fx", progress / 10f), x, y - thumbRadius - 4 * density, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float width = lineWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (aTouchListener != null) {
                    aTouchListener.isTouch(true);
                }
                // falls through: a press moves the thumb there
            case MotionEvent.ACTION_MOVE: {
                float next = progressAt(width <= 0 ? 0 : (event.getX() - left()) / width);
                if (next != progress) {
                    progress = next;
                    invalidate();
                    if (onProgressChangedListener != null) {
                        onProgressChangedListener.onProgressChanged(progress);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (aTouchListener != null) {
                    aTouchListener.isTouch(false);
                }
                return true;
            default:
                return true;
        }
    }
}
