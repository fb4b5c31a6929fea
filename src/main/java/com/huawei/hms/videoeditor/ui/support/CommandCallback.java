package com.huawei.hms.videoeditor.ui.support;

/**
 * What the ffmpeg runner (nu.a) reports, always on the main thread: progress in percent while the
 * command runs, then exactly one of onFinish (the output is written), onError (with the text to
 * show) or onCancel.
 */
public interface CommandCallback extends ProgressListener {
    void onFinish();

    void onError(String message);

    void onCancel();
}
