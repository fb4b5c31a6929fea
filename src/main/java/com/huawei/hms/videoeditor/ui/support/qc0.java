package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

/**
 * Receives the frame rate chosen in a FrameDialog.
 */
public interface qc0 {
    void q(FormatBean formatBean);
}
