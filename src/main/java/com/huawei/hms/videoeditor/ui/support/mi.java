package com.huawei.hms.videoeditor.ui.support;

/**
 * Answers of a FileConverDialog about the converted file: e shares it, o goes and sees it.
 */
public interface mi {
    void e(String path);

    void o();
}
