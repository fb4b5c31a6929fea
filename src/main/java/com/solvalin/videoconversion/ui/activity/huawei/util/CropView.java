package com.solvalin.videoconversion.ui.activity.huawei.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.hms.videoeditor.ui.support.CropFrame;
import com.huawei.hms.videoeditor.ui.support.ViewCallback;

/**
 * The crop frame over a picture. The picture's box (bounds) and the crop are in the picture's own
 * pixels, origin top left. The picture is shown turned by -rotation degrees (the callers pass the
 * negative of the video's rotation), fitted into the view; the user drags an edge or corner of
 * the frame to resize it, or its inside to move it, never past the picture. With an aspect ratio
 * set (width:height as shown on screen) a drag keeps that ratio.
 */
public class CropView extends View {

    /** The drag state; null until setupCrop. */
    public CropFrame cropFrame;

    private ViewCallback icropListener;
    private final RectF bounds = new RectF();
    private final RectF crop = new RectF();
    private int rotation;
    /** Width over height on screen; 0 for free. */
    private float aspectRatio;
    private final Matrix toView = new Matrix();
    private final Matrix toPicture = new Matrix();
    /** View pixels per picture pixel. */
    private float scale;
    private float lastX;
    private float lastY;
    private final float density;
    private final Paint dimPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.argb(120, 255, 255, 255));
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public void setIcropListener(ViewCallback listener) {
        this.icropListener = listener;
    }

    /** Shows the picture's box and the crop inside it; the aspect ratio becomes free. */
    public void setupCrop(RectF crop, RectF bounds, int rotation) {
        this.bounds.set(bounds);
        this.rotation = rotation;
        aspectRatio = 0;
        cropFrame = new CropFrame();
        setCrop(crop);
        updateMatrix();
        invalidate();
    }

    /** Replaces the crop and the rotation; result, when given, receives the new crop. */
    public void setCropArea(RectF crop, RectF result, int rotation) {
        this.rotation = rotation;
        setCrop(crop);
        if (result != null) {
            result.set(this.crop);
        }
        updateMatrix();
        invalidate();
    }

    /** Shows the picture turned anew with the given crop; result, when given, receives the crop. */
    public void rotateCrop(RectF crop, RectF result, int rotation) {
        setCropArea(crop, result, rotation);
    }

    /** Keeps the frame at width:height (as shown) while dragging. */
    public void setAspectRatio(float width, float height) {
        aspectRatio = width > 0 && height > 0 ? width / height : 0;
    }

    /** The crop in the picture's pixels, origin top left. */
    public RectF getCrop() {
        return new RectF(crop);
    }

    private void setCrop(RectF rect) {
        crop.set(rect == null ? bounds : rect);
        if (!crop.intersect(bounds)) {
            crop.set(bounds);
        }
    }

    /** The locked ratio in the picture's own axes (a quarter turn swaps them); 0 for free. */
    private float pictureRatio() {
        if (aspectRatio <= 0) {
            return 0;
        }
        return Math.abs(rotation) % 180 == 90 ? 1 / aspectRatio : aspectRatio;
    }

    private void updateMatrix() {
        float padding = 16 * density;
        float width = getWidth() - 2 * padding;
        float height = getHeight() - 2 * padding;
        toView.reset();
        scale = 0;
        if (bounds.isEmpty() || width <= 0 || height <= 0) {
            toPicture.reset();
            return;
        }
        toView.setTranslate(-bounds.centerX(), -bounds.centerY());
        toView.postRotate(-rotation);
        RectF shown = new RectF(bounds);
        toView.mapRect(shown);
        scale = Math.min(width / shown.width(), height / shown.height());
        toView.postScale(scale, scale);
        toView.postTranslate(getWidth() / 2f, getHeight() / 2f);
        toView.invert(toPicture);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scale <= 0) {
            return;
        }
        canvas.save();
        canvas.concat(toView);
        canvas.drawRect(bounds.left, bounds.top, bounds.right, crop.top, dimPaint);
        canvas.drawRect(bounds.left, crop.bottom, bounds.right, bounds.bottom, dimPaint);
        canvas.drawRect(bounds.left, crop.top, crop.left, crop.bottom, dimPaint);
        canvas.drawRect(crop.right, crop.top, bounds.right, crop.bottom, dimPaint);
        gridPaint.setStrokeWidth(density / scale);
        for (int i = 1; i < 3; i++) {
            float x = crop.left + crop.width() * i / 3;
            float y = crop.top + crop.height() * i / 3;
            canvas.drawLine(x, crop.top, x, crop.bottom, gridPaint);
            canvas.drawLine(crop.left, y, crop.right, y, gridPaint);
        }
        framePaint.setStrokeWidth((cropFrame != null && cropFrame.selected ? 3 : 2) * density / scale);
        canvas.drawRect(crop, framePaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cropFrame == null || scale <= 0) {
            return false;
        }
        float[] point = {event.getX(), event.getY()};
        toPicture.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cropFrame.edge = edgesAt(point[0], point[1]);
                cropFrame.selected = cropFrame.edge != 0;
                if (!cropFrame.selected) {
                    return false;
                }
                lastX = point[0];
                lastY = point[1];
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!cropFrame.selected) {
                    return false;
                }
                drag(point[0] - lastX, point[1] - lastY);
                lastX = point[0];
                lastY = point[1];
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = cropFrame.selected;
                cropFrame.selected = false;
                cropFrame.edge = 0;
                invalidate();
                return dragged;
            default:
                return cropFrame.selected;
        }
    }

    /** The edges within reach of the point; the whole frame inside it; 0 outside. */
    private int edgesAt(float x, float y) {
        float reach = 24 * density / scale;
        if (x < crop.left - reach || x > crop.right + reach || y < crop.top - reach || y > crop.bottom + reach) {
            return 0;
        }
        int edge = 0;
        if (Math.abs(x - crop.left) <= reach) {
            edge |= CropFrame.LEFT;
        } else if (Math.abs(x - crop.right) <= reach) {
            edge |= CropFrame.RIGHT;
        }
        if (Math.abs(y - crop.top) <= reach) {
            edge |= CropFrame.TOP;
        } else if (Math.abs(y - crop.bottom) <= reach) {
            edge |= CropFrame.BOTTOM;
        }
        return edge == 0 ? CropFrame.ALL : edge;
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    private void drag(float dx, float dy) {
        int edge = cropFrame.edge;
        if (edge == CropFrame.ALL) {
            crop.offset(clamp(dx, bounds.left - crop.left, bounds.right - crop.right),
                    clamp(dy, bounds.top - crop.top, bounds.bottom - crop.bottom));
            return;
        }
        float min = 48 * density / scale;
        RectF next = new RectF(crop);
        if ((edge & CropFrame.LEFT) != 0) {
            next.left = clamp(next.left + dx, bounds.left, next.right - min);
        }
        if ((edge & CropFrame.RIGHT) != 0) {
            next.right = clamp(next.right + dx, next.left + min, bounds.right);
        }
        if ((edge & CropFrame.TOP) != 0) {
            next.top = clamp(next.top + dy, bounds.top, next.bottom - min);
        }
        if ((edge & CropFrame.BOTTOM) != 0) {
            next.bottom = clamp(next.bottom + dy, next.top + min, bounds.bottom);
        }
        float ratio = pictureRatio();
        if (ratio > 0) {
            // The dragged width sets the height (or the dragged height the width); the edge
            // across from the drag, or the middle, stays put.
            if ((edge & (CropFrame.LEFT | CropFrame.RIGHT)) != 0) {
                float height = next.width() / ratio;
                if ((edge & CropFrame.TOP) != 0) {
                    next.top = next.bottom - height;
                } else if ((edge & CropFrame.BOTTOM) != 0) {
                    next.bottom = next.top + height;
                } else {
                    float middle = next.centerY();
                    next.top = middle - height / 2;
                    next.bottom = middle + height / 2;
                }
            } else {
                float width = next.height() * ratio;
                float middle = next.centerX();
                next.left = middle - width / 2;
                next.right = middle + width / 2;
            }
            RectF limit = new RectF(bounds);
            limit.inset(-0.5f, -0.5f);
            if (!limit.contains(next)) {
                return;
            }
        }
        crop.set(next);
    }
}
