/*
 * Draws one line of text with its own paint. Sticker supplies the matrix that places it, and the
 * size methods report the measured text box, so that box matches what draw paints.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

/**
 * A line of text the user typed in the add-text dialog (vo), drawn in its color on the video's
 * sticker layer (VideoAddTextActivity).
 */
public final class TextSticker extends Sticker {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public String text;
    public int color;

    public TextSticker(Context context, String text, int color) {
        // The size is 24 scaled pixels, so a scaledDensity of 2 gives 48 px and the user's font
        // scale applies.
        paint.setTextSize(24 * context.getResources().getDisplayMetrics().scaledDensity);
        setText(text, color);
    }

    public void setText(String text, int color) {
        this.text = text;
        this.color = color;
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        // A baseline at -ascent puts the top of the text at y = 0 of the sticker box. Save and
        // restore keep the matrix off later drawing.
        canvas.drawText(text, 0, -paint.ascent(), paint);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getHeight() {
        // ascent is negative, so an ascent of -40.2 and a descent of 10.5 give 50.7, rounded up to
        // 51.
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public int getOriginalHeight() {
        return getHeight();
    }
}
