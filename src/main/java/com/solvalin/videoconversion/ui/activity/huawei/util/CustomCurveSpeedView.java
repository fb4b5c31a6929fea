/*
 * Shows a speed curve over grid lines at 0.1x, 1x and 10x and lets the user drag its points. xOf
 * and yOf map a point to pixels, and timeAt and speedAt map a touch back, so both pairs must share
 * the same padding and log scale. A press picks a point and stores its index in selected. Each
 * move replaces that point in points with one built from the touch. Release calls onCurveChanged
 * only when the moved flag shows the point actually moved.
 */
package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Editor of a speed curve. Across, the clip from its start (0) to its end (1); up, the speed on a
 * log scale from 0.1x at the bottom through 1x in the middle to 10x at the top. Each point can be
 * dragged up or down, and sideways between its neighbours (the first and last stay at the ends).
 * The list is the caller's own: moving a point replaces it in that list.
 */
public class CustomCurveSpeedView extends View {

    /** Hears what the user does to the curve. */
    public interface CustomCurveCallBack {
        /** A press picked the point at index of points, or -1 when it hit none. */
        void onSelectPoint(int index);

        /** A point was moved and let go; points holds the new curve. */
        void onCurveChanged();
    }

    /**
     * yOf draws speeds outside this range pinned to the nearest edge, and speedAt never returns a
     * speed outside it because it clamps the exponent to -1..1.
     */
    private static final float MIN_SPEED = 0.1f;
    private static final float MAX_SPEED = 10f;

    /** The curve, in time order. */
    public List<HVESpeedCurvePoint> points = new ArrayList<>();

    private CustomCurveCallBack callBack;
    /**
     * Index into points of the held point, or -1 when none is held; each press resets it.
     */
    private int selected = -1;
    private boolean moved;
    private final float density;
    private final float padding;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public CustomCurveSpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        padding = 12 * density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        gridPaint.setColor(Color.argb(90, 255, 255, 255));
        gridPaint.setStrokeWidth(density);
        textPaint.setColor(Color.argb(160, 255, 255, 255));
        textPaint.setTextSize(10 * density);
    }

    public void setCustomCurveCallBack(CustomCurveCallBack callBack) {
        this.callBack = callBack;
    }

    private float xOf(float timeFactor) {
        return padding + (getWidth() - 2 * padding) * timeFactor;
    }

    /**
     * log10 turns 0.1..10 into -1..1, and each unit is half the height less the padding. Example
     * with height 200 and padding 12: 10x gives y 12, 1x gives 100, 0.1x gives 188.
     */
    private float yOf(float speed) {
        float s = Math.max(MIN_SPEED, Math.min(MAX_SPEED, speed));
        float up = (float) Math.log10(s); // -1 .. 1
        return getHeight() / 2f - up * (getHeight() / 2f - padding);
    }

    /**
     * Inverse of xOf, clamped to 0..1; when the view has no width to spare it returns 0 instead of
     * dividing by it.
     */
    private float timeAt(float x) {
        float width = getWidth() - 2 * padding;
        return width <= 0 ? 0 : Math.max(0, Math.min(1, (x - padding) / width));
    }

    /**
     * Inverse of yOf, rounded to one decimal. Example with height 200 and padding 12: y 56 gives
     * up = 44/88 = 0.5, 10^0.5 ≈ 3.16, so the speed is 3.2.
     */
    private float speedAt(float y) {
        float half = getHeight() / 2f - padding;
        float up = half <= 0 ? 0 : (getHeight() / 2f - y) / half;
        float speed = (float) Math.pow(10, Math.max(-1, Math.min(1, up)));
        return Math.round(speed * 10) / 10f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (float speed : new float[]{MIN_SPEED, 1f, MAX_SPEED}) {
            float y = yOf(speed);
            canvas.drawLine(padding, y, getWidth() - padding, y, gridPaint);
            // Float text makes the labels read 0.1x, 1.0x and 10.0x.
            canvas.drawText(speed + "x", padding, y - 2 * density, textPaint);
        }
        List<HVESpeedCurvePoint> curve = points;
        if (curve == null || curve.isEmpty()) {
            return;
        }
        path.reset();
        for (int i = 0; i < curve.size(); i++) {
            HVESpeedCurvePoint point = curve.get(i);
            if (i == 0) {
                path.moveTo(xOf(point.timeFactor), yOf(point.speed));
            } else {
                path.lineTo(xOf(point.timeFactor), yOf(point.speed));
            }
        }
        canvas.drawPath(path, linePaint);
        // The points are drawn after the path so they sit on top of it; the selected one is larger
        // and yellow.
        for (int i = 0; i < curve.size(); i++) {
            HVESpeedCurvePoint point = curve.get(i);
            pointPaint.setColor(i == selected ? Color.YELLOW : Color.WHITE);
            canvas.drawCircle(xOf(point.timeFactor), yOf(point.speed), (i == selected ? 7 : 5) * density, pointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        List<HVESpeedCurvePoint> curve = points;
        if (curve == null || curve.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            // The nearest point within 20dp wins, because best starts at the squared reach. With
            // <=, a later point at an equal distance replaces an earlier one. The callback is told
            // -1 when the press hits nothing.
            case MotionEvent.ACTION_DOWN: {
                selected = -1;
                moved = false;
                float reach = 20 * density;
                float best = reach * reach;
                for (int i = 0; i < curve.size(); i++) {
                    float dx = xOf(curve.get(i).timeFactor) - event.getX();
                    float dy = yOf(curve.get(i).speed) - event.getY();
                    if (dx * dx + dy * dy <= best) {
                        best = dx * dx + dy * dy;
                        selected = i;
                    }
                }
                if (callBack != null) {
                    callBack.onSelectPoint(selected);
                }
                invalidate();
                if (selected < 0) {
                    return false;
                }
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                if (selected < 0 || selected >= curve.size()) {
                    return false;
                }
                float time;
                // The first and last points keep their timeFactor; only their speed follows the
                // finger.
                if (selected == 0) {
                    time = curve.get(0).timeFactor;
                } else if (selected == curve.size() - 1) {
                    time = curve.get(selected).timeFactor;
                } else {
                    // An inner point stays at least 0.02 of the clip away from each neighbour,
                    // which keeps the list in time order. Example: with neighbours at 0.3 and 0.5
                    // and the finger at 0.6, the time becomes 0.48.
                    float gap = 0.02f;
                    time = Math.max(curve.get(selected - 1).timeFactor + gap,
                            Math.min(curve.get(selected + 1).timeFactor - gap, timeAt(event.getX())));
                }
                // The point is replaced rather than changed in place, inside the caller's own
                // list.
                curve.set(selected, new HVESpeedCurvePoint(time, speedAt(event.getY())));
                moved = true;
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // selected is not cleared here, so the highlight stays after release; the result
                // says whether a point was held.
                boolean held = selected >= 0;
                if (moved && callBack != null) {
                    callBack.onCurveChanged();
                }
                moved = false;
                return held;
            }
            default:
                return selected >= 0;
        }
    }
}
