package com.huawei.hms.videoeditor.ui.support;

/**
 * Told when the data of a screen's list has changed.
 */
public interface ListStateListener {
    void onDataChanged();
}
