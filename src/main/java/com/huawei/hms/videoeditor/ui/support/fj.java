package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

/**
 * Receives the target format chosen in a FormatDialog.
 */
public interface fj {
    void g(FormatBean formatBean);
}
