package com.huawei.hms.videoeditor.ui.support;

import android.graphics.RectF;

/**
 * Corner helpers for RotatedRect. Corners are x,y pairs in the order top left, top right, bottom
 * right, bottom left.
 */
public final class RectUtils {
    private RectUtils() {
    }

    public static float[] getCorners(RectF rect) {
        return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    /**
     * Edges count as inside, so a rect's own corners lie in it.
     */
    public static boolean containsPoint(RectF rect, float x, float y) {
        return x >= rect.left && x <= rect.right && y >= rect.top && y <= rect.bottom;
    }

    /**
     * Moves every corner that lies outside rect onto its nearest edge.
     */
    public static void clampCorners(RectF rect, float[] corners) {
        for (int i = 0; i + 1 < corners.length; i += 2) {
            corners[i] = Math.min(Math.max(corners[i], rect.left), rect.right);
            corners[i + 1] = Math.min(Math.max(corners[i + 1], rect.top), rect.bottom);
        }
    }
}
