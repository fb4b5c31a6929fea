/*
 * Tracks a rectangle rotated about the center of a base rect. corners holds the bounding rect's
 * four corners mapped through the inverse rotation into the base rect's unrotated frame.
 * Construction copies both rects and derives corners. It then recomputes boundingRect only when a
 * corner of the bounding rect lies outside the base rect. getBoundingRect returns a copy, so
 * callers cannot change the stored rect.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Arrays;

public final class RotatedRect {

    public float rotation;

    public final RectF baseRect;

    public RectF boundingRect;

    public float[] corners;

    // True when every corner of the first rect lies inside the second one.
    public static boolean containsCorners(RectF rectF, RectF rectF2) {
        float[] f = RectUtils.getCorners(rectF);
        // The corner array holds four x,y pairs, hence a step of 2 up to index 8.
        for (int i = 0; i < 8; i += 2) {
            if (!RectUtils.containsPoint(rectF2, f[i], f[i + 1])) {
                return false;
            }
        }
        return true;
    }

    public final RectF getBoundingRect() {
        return new RectF(boundingRect);
    }

    public final Matrix inverseRotationMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRotate(-rotation, baseRect.centerX(), baseRect.centerY());
        return matrix;
    }

    public final Matrix rotationMatrix() {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, baseRect.centerX(), baseRect.centerY());
        return matrix;
    }

    // Fits the corners to the base rect, rotates them back and takes their axis-aligned bounds.
    public final void updateBoundingRect() {
        // The corners are first adjusted against the base rect. The rotation is then applied to a
        // copy, so the stored corners stay in the unrotated frame.
        RectUtils.clampCorners(baseRect, corners);
        Matrix rotationMatrix = rotationMatrix();
        float[] fArr = corners;
        float[] copyOf = Arrays.copyOf(fArr, 8);
        rotationMatrix.mapPoints(copyOf);
        // Starting from infinities lets the first point set all four edges. Each odd index is a y
        // value whose x sits just before it.
        RectF rectF = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        for (int i = 1; i < copyOf.length; i += 2) {
            float f = copyOf[i];
            float f2 = copyOf[i - 1];
            rectF.left = f2 < rectF.left ? f2 : rectF.left;
            rectF.top = f < rectF.top ? f : rectF.top;
            rectF.right = f2 > rectF.right ? f2 : rectF.right;
            if (!(f > rectF.bottom)) {
                f = rectF.bottom;
            }
            rectF.bottom = f;
        }
        // sort keeps left not above right and top not above bottom.
        rectF.sort();
        this.boundingRect = rectF;
    }

    public RotatedRect(float f, RectF rectF, RectF rectF2) {
        this.rotation = f;
        this.baseRect = new RectF(rectF);
        this.boundingRect = new RectF(rectF2);
        this.corners = RectUtils.getCorners(this.boundingRect);
        // The inverse rotation about the base rect's center carries the corners into the base
        // rect's unrotated frame.
        inverseRotationMatrix().mapPoints(this.corners);
        if (!containsCorners(this.boundingRect, this.baseRect)) {
            updateBoundingRect();
        }
    }
}
