package com.huawei.hms.videoeditor.ui.support;

/**
 * Receives the sort mode picked in a SortDialog02: 1 name, 2 date, 3 size.
 */
public interface SortModeListener {
    void setSortMode(int mode);
}
