/*
 * Abstract base for a drawable item placed by a Matrix, with flip and visibility flags; subclasses
 * supply the drawing and the sizes. The float arrays are reused buffers, so results written into
 * them must be read before the next call.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public abstract class Sticker {
    public final float[] matrixValues = new float[9];
    public final float[] corners = new float[8];
    public final float[] point = new float[2];
    public final float[] dstCorners = new float[8];
    public final float[] srcCorners = new float[8];
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public boolean flipped;
    public boolean visible = true;
    public abstract void draw(Canvas canvas);
    public abstract int getWidth();
    public abstract int getHeight();
    public abstract int getOriginalHeight();
    // Fills dst with the four corners as x, y pairs, mirrored horizontally when flipped.
    public final void mapCorners(float[] dst) {
        // dst needs 8 floats, holding the corners in the order top-left, top-right, bottom-left,
        // bottom-right. At width 100 and height 50 this gives (0,0),(100,0),(0,50),(100,50), or
        // (100,0),(0,0),(100,50),(0,50) when flipped.
        if (!flipped) {
            dst[0] = 0f;
            dst[1] = 0f;
            dst[2] = getWidth();
            dst[3] = 0f;
            dst[4] = 0f;
            dst[5] = getHeight();
            dst[6] = getWidth();
            dst[7] = getHeight();
            return;
        }
        dst[0] = getWidth();
        dst[1] = 0f;
        dst[2] = 0f;
        dst[3] = 0f;
        dst[4] = getWidth();
        dst[5] = getHeight();
        dst[6] = 0f;
        dst[7] = getHeight();
    }
    /**
     * Returns the length of the mapped x axis, so rotation does not change it: a 90-degree turn at
     * scale 2 has values 0 and 2, giving 2.
     */
    public final float getScale(Matrix matrix) {
        matrix.getValues(matrixValues);
        double scaleX = matrixValues[0], skewY = matrixValues[3];
        return (float) Math.sqrt(Math.pow(scaleX, 2) + Math.pow(skewY, 2));
    }

    /**
     * The narrowest the sticker may be scaled to: a tenth of its own width.
     */
    public final float getMinWidth() {
        return getWidth() / 10f;
    }
}
