package com.huawei.hms.videoeditor.ui.support;

/**
 * Told once a file handed to the media scanner (MediaScanner, gg0) may be shown: the screen opens
 * or lists its result.
 */
public interface eg0 {
    void a();
}
