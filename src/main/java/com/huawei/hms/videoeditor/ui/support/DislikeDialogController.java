/*
 * Contract for objects that accept a DislikeCallback and can show a dislike dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface DislikeDialogController {
    void setDislikeCallback(DislikeCallback dislikeCallback);

    void showDislikeDialog();
}
