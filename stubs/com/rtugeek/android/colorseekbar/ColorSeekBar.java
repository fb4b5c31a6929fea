// Stand-in for the color seek bar library (not served by Maven Central): a bar of hues from black to
// white with a thumb; dragging it picks the color under the thumb and tells the listener.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {
    public interface OnColorChangeListener {
        void applyColor(int color);
    }

    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN,
            Color.BLUE, Color.MAGENTA, Color.WHITE};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float barHeight = 10f;
    private float thumbHeight = 30f;
    private float barMargin = 10f;
    /** Thumb position along the bar, 0 to 1. */
    private float position;
    private int color = Color.BLACK;
    private OnColorChangeListener listener;

    /**
     * The attrs argument only reaches the View constructor, so this stub reads none of the bar's
     * own XML attributes, unlike the library, which takes settings such as the bar and thumb
     * height from them; set those through the setters here.
     */
    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBarHeight(float barHeight) {
        this.barHeight = barHeight;
        requestLayout();
    }

    public void setThumbHeight(float thumbHeight) {
        this.thumbHeight = thumbHeight;
        requestLayout();
    }

    public void setBarMargin(float barMargin) {
        this.barMargin = barMargin;
        invalidate();
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to the place on the bar whose color is nearest to the given one. */
    public void setColor(int color) {
        this.color = color;
        float best = 0f;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i <= 255; i++) {
            int c = colorAt(i / 255f);
            int dr = Color.red(c) - Color.red(color);
            int dg = Color.green(c) - Color.green(color);
            int db = Color.blue(c) - Color.blue(color);
            int distance = dr * dr + dg * dg + db * db;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i / 255f;
            }
        }
        position = best;
        invalidate();
    }

    private static int colorAt(float fraction) {
        float scaled = fraction * (COLORS.length - 1);
        int index = Math.min((int) scaled, COLORS.length - 2);
        float t = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * t),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * t),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * t));
    }

    private float barLeft() {
        return getPaddingLeft() + barMargin + thumbHeight / 2;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - barMargin - thumbHeight / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(Math.max(barHeight, thumbHeight) + 2 * barMargin)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = barLeft();
        float right = barRight();
        if (right <= left) {
            return;
        }
        float centerY = getHeight() / 2f;
        barPaint.setShader(new LinearGradient(left, 0, right, 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(left, centerY - barHeight / 2, right, centerY + barHeight / 2),
                barHeight / 2, barHeight / 2, barPaint);
        float x = left + position * (right - left);
        thumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, centerY, thumbHeight / 2, thumbPaint);
        thumbPaint.setColor(color);
        canvas.drawCircle(x, centerY, thumbHeight / 2 - 3, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float left = barLeft();
                float right = barRight();
                if (right <= left) {
                    return true;
                }
                position = Math.max(0f, Math.min(1f, (event.getX() - left) / (right - left)));
                color = colorAt(position);
                invalidate();
                if (listener != null) {
                    listener.applyColor(color);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
