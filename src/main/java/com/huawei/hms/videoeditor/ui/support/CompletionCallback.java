package com.huawei.hms.videoeditor.ui.support;

/**
 * Told when the media scanner has finished with a file.
 */
public interface CompletionCallback {
    void onScanCompleted();
}
