package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Locale;

/**
 * Trim handles over the whole length of a clip's source: the bar spans the source from its start
 * to its end, the bright part between the two handles is what is kept. Dragging a handle moves
 * that end; letting go tells the CutVideoListener the new trims (ms cut off the start and off the
 * end of the source).
 */
public class VideoCropView extends View {

    /** Hears the trims when a handle is let go. */
    public interface CutVideoListener {
        void cutVideo(long trimIn, long trimOut);
    }

    /** The shortest part that can be kept, in ms. */
    private static final long MIN_KEPT = 1000;

    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;

    private final Paint keptPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cutPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private CutVideoListener listener;
    private long originLength;
    private long trimIn;
    private long trimOut;
    /** Timeline length of the kept part per ms of source (1 unless the clip's speed is changed). */
    private float timeScale = 1f;
    private int dragging = NONE;

    public VideoCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleWidth = 16 * density;
        keptPaint.setColor(Color.argb(80, 255, 255, 255));
        cutPaint.setColor(Color.argb(160, 0, 0, 0));
        handlePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCutVideoListener(CutVideoListener listener) {
        this.listener = listener;
    }

    /**
     * duration: the clip's length on the timeline; originLength: its source's length; trimIn and
     * trimOut: what is cut off the source's start and end. All in ms.
     */
    public void init(long duration, long originLength, long trimIn, long trimOut) {
        this.originLength = originLength;
        this.trimIn = trimIn;
        this.trimOut = trimOut;
        long kept = originLength - trimIn - trimOut;
        timeScale = kept > 0 && duration > 0 ? (float) duration / kept : 1f;
        invalidate();
    }

    private float barWidth() {
        return getWidth() - 2 * handleWidth;
    }

    private float xOf(long time) {
        return originLength <= 0 ? handleWidth : handleWidth + barWidth() * time / originLength;
    }

    private long timeOf(float x) {
        float width = barWidth();
        return width <= 0 ? 0 : Math.round((x - handleWidth) / width * originLength);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (originLength <= 0) {
            return;
        }
        float left = xOf(trimIn);
        float right = xOf(originLength - trimOut);
        float height = getHeight();
        canvas.drawRect(handleWidth, 0, left, height, cutPaint);
        canvas.drawRect(right, 0, getWidth() - handleWidth, height, cutPaint);
        canvas.drawRect(left, 0, right, height, keptPaint);
        canvas.drawRect(left - handleWidth, 0, left, height, handlePaint);
        canvas.drawRect(right, 0, right + handleWidth, height, handlePaint);
        long kept = Math.round((originLength - trimIn - trimOut) * timeScale);
        canvas.drawText(String.format(Locale.ROOT, "%.1fs", kept / 1000f), (left + right) / 2,
                height / 2 + textPaint.getTextSize() / 3, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (originLength <= 0) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float left = xOf(trimIn);
                float right = xOf(originLength - trimOut);
                if (Math.abs(x - (left - handleWidth / 2)) <= handleWidth) {
                    dragging = LEFT;
                } else if (Math.abs(x - (right + handleWidth / 2)) <= handleWidth) {
                    dragging = RIGHT;
                } else {
                    dragging = NONE;
                    return false;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                long minKept = Math.min(MIN_KEPT, originLength);
                if (dragging == LEFT) {
                    trimIn = Math.max(0, Math.min(timeOf(x + handleWidth / 2), originLength - trimOut - minKept));
                } else if (dragging == RIGHT) {
                    trimOut = Math.max(0, Math.min(originLength - timeOf(x - handleWidth / 2), originLength - trimIn - minKept));
                }
                invalidate();
                return dragging != NONE;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean wasDragging = dragging != NONE;
                dragging = NONE;
                if (wasDragging && listener != null) {
                    listener.cutVideo(trimIn, trimOut);
                }
                return wasDragging;
            }
            default:
                return dragging != NONE;
        }
    }
}
