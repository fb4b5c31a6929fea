package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

/**
 * Receives the sampling rate chosen in a SamplingRateDialog.
 */
public interface yd0 extends OnFormatSelectedListener {
    void p(FormatBean formatBean);

    @Override
    default void onFormatSelected(FormatBean formatBean) {
        p(formatBean);
    }
}
