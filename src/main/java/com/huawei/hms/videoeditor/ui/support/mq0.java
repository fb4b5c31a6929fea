package com.huawei.hms.videoeditor.ui.support;

/**
 * Receives the range picked on a VDurationCutView, in milliseconds.
 */
public interface mq0 {
    void v(int startMs, int endMs);
}
