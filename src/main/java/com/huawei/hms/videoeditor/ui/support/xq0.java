package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.view.StickerView;

/**
 * Takes the text and color confirmed in the add-text dialog (vo) when it edits a text already on
 * the video: the sticker shows them.
 */
public final class xq0 implements TextConfirmListener {
    public final TextSticker sticker;
    public final StickerView stickerView;

    public xq0(TextSticker sticker, StickerView stickerView) {
        this.sticker = sticker;
        this.stickerView = stickerView;
    }

    @Override
    public final void onTextConfirmed(int color, String text) {
        sticker.setText(text, color);
        stickerView.invalidate();
    }
}
