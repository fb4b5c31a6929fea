package com.huawei.hms.videoeditor.ui.support;

/**
 * Receives the color and text confirmed in the add-text dialog (vo).
 */
public interface TextConfirmListener {
    void onTextConfirmed(int color, String text);
}
