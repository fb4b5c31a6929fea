package com.huawei.hms.videoeditor.ui.support;

/**
 * Gives the object a value stands for. Direct objects stand for themselves. A reference made by
 * the writer points at an object already written out, with nothing kept to read it back from,
 * so it resolves to null.
 */
public final class ObjectResolver {
    private ObjectResolver() {
    }

    public static PdfObject resolve(PdfObject pdfObject) {
        if (pdfObject == null || pdfObject.type == 10) {
            return null;
        }
        return pdfObject;
    }
}
