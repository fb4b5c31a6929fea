/*
 * Callback pair for cursor loading: one receives a loaded Cursor, the other is told of a reset.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.database.Cursor;

public interface CursorListener {
    void onReset();

    void onCursorLoaded(Cursor cursor);
}
