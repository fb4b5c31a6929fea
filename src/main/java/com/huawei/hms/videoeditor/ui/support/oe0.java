package com.huawei.hms.videoeditor.ui.support;

/**
 * The privacy dialog's two buttons (SecrecyDialogFragment): agree and disagree.
 */
public interface oe0 {
    void onAgree();

    void onDisagree();
}
