package com.huawei.hms.videoeditor.ui.support;

import android.view.MotionEvent;

import com.solvalin.videoconversion.view.StickerView;

/**
 * What a sticker's corner icon does with the touch that landed on it (StickerView hands the
 * down, move and up of that touch to the icon, which hands them here).
 */
public interface ExtraDataWriter {
    void onTouchDown(StickerView stickerView, MotionEvent event);

    void onTouchMove(StickerView stickerView, MotionEvent event);

    void onTouchUp(StickerView stickerView, MotionEvent event);
}
