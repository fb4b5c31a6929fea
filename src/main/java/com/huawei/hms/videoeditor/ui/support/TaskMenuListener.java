package com.huawei.hms.videoeditor.ui.support;

/**
 * Choices offered by a CommentDialog before a limited feature runs.
 */
public interface TaskMenuListener {
    void openWatchTv();

    void recordUsage();

    void showShareDialog();
}
