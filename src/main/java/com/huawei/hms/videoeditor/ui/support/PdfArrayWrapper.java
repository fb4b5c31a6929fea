/*
 * PdfArray subclass whose constructor passes a single object to its parent.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class PdfArrayWrapper extends PdfArray {
    public PdfArrayWrapper(PdfObject pdfObject) {
        super(pdfObject);
    }
}
