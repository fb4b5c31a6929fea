package com.huawei.hms.videoeditor.ui.support;

/**
 * The document information dictionary (producer, dates, title, ...), written once at the end and
 * named in the trailer.
 */
public final class h60 extends PdfDictionary {
    public h60() {
        super();
    }
}
