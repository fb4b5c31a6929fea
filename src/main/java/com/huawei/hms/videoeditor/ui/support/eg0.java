package com.huawei.hms.videoeditor.ui.support;

/**
 * The follow-up a MediaScanner runs, on the main thread, once the media scanner has taken in the
 * output file.
 */
public interface eg0 {
    void a();
}
