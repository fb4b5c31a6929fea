package com.huawei.hms.videoeditor.ui.support;

/**
 * An image whose data cannot be read as the format it claims.
 */
public class d5 extends PdfException {
    public d5(String message) {
        super(message);
    }
}
