package com.huawei.hms.videoeditor.ui.support;

/**
 * Answer of a ConfirmDialog: onConfirm for its confirm button, onCancel for cancel or close.
 */
public interface DialogCallback {
    void onConfirm();

    void onCancel();
}
