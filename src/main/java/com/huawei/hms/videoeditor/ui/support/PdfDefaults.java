/*
 * Holds a PdfDictionary settings field, and loading this class also initializes PdfNameConstant.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class PdfDefaults {
    public PdfDictionary settings;

    static {
        // 触发 PdfNameConstant 的类初始化
        PdfNameConstant instance = PdfNameConstant.INSTANCE;
    }
}
