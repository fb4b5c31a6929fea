package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Guide lines over the preview: a dashed vertical and horizontal line through its centre, to line
 * a material up with the middle of the picture.
 */
public class ReferenceLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ReferenceLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setPathEffect(new DashPathEffect(new float[]{4 * density, 4 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getWidth() / 2f;
        float y = getHeight() / 2f;
        canvas.drawLine(x, 0, x, getHeight(), paint);
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
