package com.huawei.hms.videoeditor.ui.support;

import java.util.HashSet;

/**
 * The interactive form: its fields (j) go to the catalog's AcroForm when there are any; k is the
 * calculation order, i the field templates, h the writer.
 */
public final class p50 extends PdfDictionary {
    public HashSet<Object> i;
    public PdfArray j;
    public PdfArray k;
    public PdfWriter h;
}
