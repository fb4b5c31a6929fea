package com.huawei.hms.videoeditor.ui.support;

/**
 * Receives the sort mode picked in a SortDialog03, 1 to 4; close is the screen's own way out.
 */
public interface rg0 {
    void a(int mode);

    void close();
}
