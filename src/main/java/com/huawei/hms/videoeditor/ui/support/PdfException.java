package com.huawei.hms.videoeditor.ui.support;

/**
 * A document that cannot be built or written as asked.
 */
public class PdfException extends Exception {
    public PdfException(String message) {
        super(message);
    }

    public PdfException(Exception cause) {
        super(cause.getMessage(), cause);
    }
}
