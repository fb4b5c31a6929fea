package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

/**
 * Receives the bit rate chosen in a BitDialog.
 */
public interface c6 {
    void k(FormatBean formatBean);
}
