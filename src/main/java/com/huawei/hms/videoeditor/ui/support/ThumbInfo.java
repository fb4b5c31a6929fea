/*
 * Holds a thumbnail Bitmap and renders it as text for logging.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Bitmap;

/**
 * 缩略图信息
 */
public final class ThumbInfo {

    /**
     * bitmap
     */
    public Bitmap bitmap;

    /**
     * ThumbInfo
     *
     * @param bitmap bitmap
     */
    public ThumbInfo(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final String toString() {
        // Prints the bitmap's byte count, or null when there is no bitmap. isloading is always
        // printed as false.
        return "ThumbInfo [bmp=" + (bitmap != null ? bitmap.getByteCount() : "null") + ", isloading=false" + "]";
    }
}
