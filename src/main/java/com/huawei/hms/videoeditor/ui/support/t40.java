package com.huawei.hms.videoeditor.ui.support;

/**
 * Answer of an OtherConfimDialog: j on cancel, s on confirm.
 */
public interface t40 {
    void j();

    void s();
}
