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
 * The frame of a text material on the preview. Its tag is the uuid of the text asset it stands
 * for; the frame is the outline through the asset's corners (in the preview's pixels, as the
 * editor gives them), drawn while frameVisible is set.
 */
public class TextDefaultView extends View {

    /** Whether the frame is drawn. */
    public boolean frameVisible;

    /** Set while the text is being dragged. */
    public boolean moving;

    /** Set while the text is being resized. */
    public boolean scaling;

    /** Whether the frame follows an asset on the timeline. */
    public boolean assetBound;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path frame = new Path();

    public TextDefaultView(Context context) {
        this(context, null);
    }

    public TextDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Moves the frame to the rect's corners. The corners already carry the size and rotation, so
     * those two are not applied again.
     */
    public void updateRect(List<HVEPosition2D> rect, HVESize size, float rotation) {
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
        if (frameVisible) {
            canvas.drawPath(frame, paint);
        }
    }
}
