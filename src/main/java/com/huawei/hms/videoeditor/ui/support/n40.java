package com.huawei.hms.videoeditor.ui.support;

/**
 * Told by the splash ad listener (o40) that the splash ad is over: it was shown and closed, or none
 * came.
 */
public interface n40 {
    void onSplashEnd();
}
