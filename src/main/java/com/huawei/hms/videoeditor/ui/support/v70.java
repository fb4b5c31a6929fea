package com.huawei.hms.videoeditor.ui.support;

/**
 * The viewer preferences: entries put in a are written in the catalog's ViewerPreferences when
 * there are any.
 */
public final class v70 {
    public PdfDictionary a;
}
