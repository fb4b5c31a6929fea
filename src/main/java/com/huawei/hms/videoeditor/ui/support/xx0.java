package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

/**
 * Annotations of the page being built (d, written as the page's Annots) and the document's
 * form (b).
 */
public final class xx0 {
    public ArrayList<PdfObject> d;
    public p50 b;
}
