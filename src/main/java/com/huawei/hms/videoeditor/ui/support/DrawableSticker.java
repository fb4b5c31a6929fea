package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A sticker that is a drawable, such as the corner icons (StickerTouchHandler). StickerView gives
 * text stickers their own icons and the rest these.
 */
public abstract class DrawableSticker extends Sticker {
    public Drawable drawable;
    /** Where the drawable is drawn, in the sticker's own coordinates. */
    public Rect bounds;

    public abstract int getType();

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.setBounds(bounds);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public int getOriginalHeight() {
        return drawable.getIntrinsicHeight();
    }
}
