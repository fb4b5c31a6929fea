package com.huawei.hms.videoeditor.ui.support;

/**
 * Progress of a running ffmpeg command, in percent of the input's duration, on the main thread.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
