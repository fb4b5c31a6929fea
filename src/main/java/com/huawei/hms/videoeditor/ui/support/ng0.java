package com.huawei.hms.videoeditor.ui.support;

/**
 * Receives the sort order picked in a SortDialog, 1 to 4.
 */
public interface ng0 extends IntCallback {
    void a(int index);

    @Override
    default void onIndexSelected(int position) {
        a(position);
    }
}
