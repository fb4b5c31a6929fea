package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

/**
 * Receives a resolution from a ResoutionDialog: l for a typed "width*height", w for a listed one.
 */
public interface pj extends FormatSelectionListener {
    void l(String resolution);

    void w(FormatBean formatBean);

    @Override
    default void onNameSelected(String name) {
        l(name);
    }

    @Override
    default void onFormatSelected(FormatBean formatItem) {
        w(formatItem);
    }
}
