/*
 * Drawable sticker of type 0 that forwards touch down, move and up events to an optional listener.
 * Its bounds cover the drawable's intrinsic size starting at the origin.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.solvalin.videoconversion.view.StickerView;

public final class StickerTouchHandler extends DrawableSticker implements ExtraDataWriter {
    public float lastX;
    public float lastY;
    /**
     * While null, every touch callback does nothing beyond its argument checks.
     */
    public ExtraDataWriter listener;
    public final float borderWidth = 30.0f;
    public final int stickerIndex;

    public StickerTouchHandler(int index, Drawable drawable) {
        this.stickerIndex = index;
        this.drawable = drawable;
        // A 120 by 80 drawable, for example, gives Rect(0, 0, 120, 80).
        this.bounds = new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public final void onTouchDown(StickerView stickerView, MotionEvent motionEvent) {
        // Both arguments are checked for null before the listener is consulted, and the same holds
        // in onTouchMove and onTouchUp.
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (this.listener != null) {
            Intrinsics.checkNotNull(this.listener);
            this.listener.onTouchDown(stickerView, motionEvent);
        }
    }

    @Override
    public final void onTouchMove(StickerView stickerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        if (this.listener != null) {
            this.listener.onTouchMove(stickerView, motionEvent);
        }
    }

    @Override
    public final void onTouchUp(StickerView stickerView, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(stickerView, "stickerView");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        ExtraDataWriter extraDataWriter = this.listener;
        if (extraDataWriter != null) {
            extraDataWriter.onTouchUp(stickerView, motionEvent);
        }
    }

    @Override
    public final int getType() {
        // Returns the fixed type code 0 for this sticker kind.
        return 0;
    }
}
