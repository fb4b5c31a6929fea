package com.huawei.hms.videoeditor.ui.support;

/**
 * A screen that answers its own ConfirmDialog: c on cancel, d on confirm.
 */
public interface wa extends DialogCallback {
    void c();

    void d();

    @Override
    default void onCancel() {
        c();
    }

    @Override
    default void onConfirm() {
        d();
    }
}
