/*
 * Holds a PDF annotation dictionary with per-annotation flags and a lazily created indirect
 * reference in the owning output's object table. Constructing with bounds stores them under RECT.
 * Writing reports the object to the output before the inherited code serializes the entries.
 * getReference hands out one reference per instance, which subclasses use when linking annotations
 * to each other.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;
import java.util.HashSet;

public class AnnotationDictionary extends PdfDict {
    public PdfRef cachedReference;
    public HashSet fieldSet;
    public boolean readOnly;
    public boolean printable;
    public boolean modified;
    public int pageIndex;
    public PdfOutput document;

    static {
        PdfKey key1 = PdfKey.INITIAL;
        PdfKey key2 = PdfKey.INITIAL;
        PdfKey key3 = PdfKey.INITIAL;
        PdfKey key4 = PdfKey.INITIAL;
        PdfKey key5 = PdfKey.INITIAL;
        PdfKey key6 = PdfKey.INITIAL;
        PdfKey key7 = PdfKey.INITIAL;
        PdfKey key8 = PdfKey.INITIAL;
        PdfKey key9 = PdfKey.INITIAL;
        PdfKey key10 = PdfKey.INITIAL;
        PdfKey key11 = PdfKey.INITIAL;
        PdfKey key12 = PdfKey.INITIAL;
        PdfKey key13 = PdfKey.INITIAL;
        PdfKey key14 = PdfKey.INITIAL;
        PdfKey key15 = PdfKey.INITIAL;
        PdfKey key16 = PdfKey.INITIAL;
    }

    /**
     * Flags start as not read-only, printable and unmodified, with pageIndex at -1. A null bounds
     * leaves RECT unset.
     */
    public AnnotationDictionary(PdfOutput document, ab0 bounds) {
        this.readOnly = false;
        this.printable = true;
        this.modified = false;
        this.pageIndex = -1;
        this.document = document;
        if (bounds != null) {
            put(PdfKey.RECT, new PdfRectValue(bounds));
        }
    }

    @Override
    public final void write(PdfOutput output, OutputStream outputStream) {
        // The output is notified first, then the inherited serialization writes the dictionary
        // body.
        PdfOutput.onWriteObject(output, 13, this);
        super.write(output, outputStream);
    }

    /**
     * The reference is created on the first call and reused after that, so every link to this
     * annotation points at the same object. It needs document to be set, and the no-argument
     * constructor leaves it null.
     */
    public final PdfRef getReference() {
        if (this.cachedReference == null) {
            this.cachedReference = this.document.objectTable.createReference();
        }
        return this.cachedReference;
    }

    public void markModified() {
        this.modified = true;
    }

    public AnnotationDictionary() {
    }
}
