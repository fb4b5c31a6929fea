package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.bean.HVEPosition2D;
import com.huawei.hms.videoeditor.sdk.bean.HVESize;

import java.util.List;

/**
 * The frame of the picture material being edited on the preview: the outline through the corners
 * of its rect (in the preview's pixels, as the editor gives them).
 */
public class TransformView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path frame = new Path();

    public TransformView(Context context) {
        this(context, null);
    }

    public TransformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Moves the frame to the rect's corners. The corners already carry the size and rotation, so
     * those two are not applied again.
     */
    public void updateTransform(List<HVEPosition2D> rect, HVESize size, float rotation) {
        frame.reset();
        if (rect != null) {
            for (int i = 0; i < rect.size(); i++) {
                HVEPosition2D corner = rect.get(i);
                if (i == 0) {
                    frame.moveTo(corner.xPos, corner.yPos);
                } else {
                    frame.lineTo(corner.xPos, corner.yPos);
                }
            }
            frame.close();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(frame, paint);
    }
}
