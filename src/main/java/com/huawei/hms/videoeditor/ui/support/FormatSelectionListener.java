/*
 * Callback interface reporting either a selected name string or a selected FormatBean.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

public interface FormatSelectionListener {
    void onNameSelected(String name);

    void onFormatSelected(FormatBean formatItem);
}
