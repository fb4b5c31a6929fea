package com.huawei.hms.videoeditor.ui.support;

import android.view.MotionEvent;

import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.view.StickerView;

/**
 * Text of the add-text screen. As the add-text dialog's listener (vo) it puts the confirmed text
 * on the video as a new sticker. As the third corner icon of a sticker it acts when the finger
 * lifts: a text sticker opens the dialog again to edit its text and color, any other sticker is
 * mirrored.
 */
public final class yq0 implements TextConfirmListener, ExtraDataWriter {
    public final VideoAddTextActivity activity;

    public yq0(VideoAddTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTextConfirmed(int color, String text) {
        activity.getBinding().stickerView.addSticker(new TextSticker(activity, text, color));
    }

    @Override
    public final void onTouchDown(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public final void onTouchMove(StickerView stickerView, MotionEvent event) {
    }

    @Override
    public final void onTouchUp(StickerView stickerView, MotionEvent event) {
        Sticker sticker = stickerView.handlingSticker;
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            new vo(activity, textSticker.text, textSticker.color, new xq0(textSticker, stickerView));
        } else if (sticker != null) {
            sticker.matrix.preScale(-1f, 1f, sticker.getWidth() / 2f, sticker.getHeight() / 2f);
            sticker.flipped = !sticker.flipped;
            stickerView.invalidate();
        }
    }
}
