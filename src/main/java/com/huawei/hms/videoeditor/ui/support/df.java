package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A document as its user sees it: a page size, margins and the listeners (a) that turn what is
 * added into output. open, c (page size), d (add) and close are passed on to every listener.
 */
public class df {
    public final ArrayList<df> a = new ArrayList<>();

    /**
     * The structure role, its attributes (j, null until one is set) and the element id, handed to
     * the listeners that are registered.
     */
    public PdfName i = new PdfName("Document");
    public HashMap<PdfName, PdfObject> j;
    public Object k = new Object();

    public ab0 pageSize;
    public float marginLeft;
    public float marginRight;
    public float marginTop;
    public float marginBottom;
    public boolean opened;
    public boolean closed;

    public df(ab0 pageSize, float marginLeft, float marginRight, float marginTop, float marginBottom) {
        this.pageSize = pageSize;
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
        this.marginTop = marginTop;
        this.marginBottom = marginBottom;
    }

    /**
     * Opens the document: every listener gets the page size and margins, then opens.
     */
    public void open() {
        if (!closed) {
            opened = true;
        }
        for (df listener : a) {
            listener.c(pageSize);
            listener.setMargins(marginLeft, marginRight, marginTop, marginBottom);
            listener.open();
        }
    }

    /**
     * Sets the page size; it applies from the next page on.
     */
    public boolean c(ab0 size) {
        this.pageSize = size;
        for (df listener : a) {
            listener.c(size);
        }
        return true;
    }

    public boolean setMargins(float left, float right, float top, float bottom) {
        this.marginLeft = left;
        this.marginRight = right;
        this.marginTop = top;
        this.marginBottom = bottom;
        for (df listener : a) {
            listener.setMargins(left, right, top, bottom);
        }
        return true;
    }

    /**
     * Adds an element. Information entries may come before open; images only after it, and
     * nothing after close.
     */
    public boolean d(rf element) throws PdfException {
        if (closed) {
            throw new PdfException(PdfMessages.get("the.document.has.been.closed.you.can.t.add.any.elements"));
        }
        if (!opened && !(element instanceof f20)) {
            throw new PdfException(PdfMessages.get("the.document.is.not.open.yet.you.can.only.add.meta.information"));
        }
        boolean added = false;
        for (df listener : a) {
            added |= listener.d(element);
        }
        return added;
    }

    public void e(PdfName key, PdfObject value) {
        if (j == null) {
            j = new HashMap<>();
        }
        j.put(key, value);
    }

    /**
     * Closes the document and every listener; the listeners finish their output.
     */
    public void close() {
        if (!closed) {
            opened = false;
            closed = true;
        }
        for (df listener : a) {
            listener.close();
        }
    }
}
