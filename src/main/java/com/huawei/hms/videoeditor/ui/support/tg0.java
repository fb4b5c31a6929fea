package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

/**
 * Receives the channel layout chosen in a SoundTrackDialog.
 */
public interface tg0 {
    void x(FormatBean formatBean);
}
