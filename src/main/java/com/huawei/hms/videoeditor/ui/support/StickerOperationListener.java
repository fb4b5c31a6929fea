package com.huawei.hms.videoeditor.ui.support;

/**
 * Listener a StickerView holds for its sticker operations; its users only test and cast it.
 */
public interface StickerOperationListener {
}
