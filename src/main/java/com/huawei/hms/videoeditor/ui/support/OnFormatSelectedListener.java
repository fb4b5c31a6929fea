/*
 * Single-method callback that receives a chosen FormatBean.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.bean.FormatBean;

public interface OnFormatSelectedListener {
    void onFormatSelected(FormatBean formatBean);
}
