/*
 * Builds a page dictionary whose type is PAGE, whose contents is a stream of the given text, and
 * whose DESTS entry is either a stream of a destination name or a destination that points at a
 * page.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;

public final class PdfPageDictionary extends PdfDictionary {

    public PdfPageDictionary() {
    }

    public PdfPageDictionary(String contents, String destName) {
        put(PdfName.TYPE, PdfName.PAGE);
        PdfStream pdfStream = new PdfStream(contents);
        put(PdfName.CONTENTS, pdfStream);
        PdfStream pdfDest = new PdfStream(destName);
        put(PdfName.DESTS, pdfDest);
    }

    public PdfPageDictionary(String contents, int index) {
        put(PdfName.TYPE, PdfName.PAGE);
        PdfStream pdfStream = new PdfStream(contents);
        put(PdfName.CONTENTS, pdfStream);
        // The page number is shifted down by one, so index 3 gives "[2 /FitH 10000]".
        PdfDest pdfDest = new PdfDest(0, "["+(index-1)+" /FitH 10000]");
        put(PdfName.DESTS, pdfDest);
    }


    @Override
    public final void write(PdfWriter writer, OutputStream os) {
        // beginObject runs before the inherited write, so it comes ahead of the dictionary's own
        // output.
        PdfWriter.beginObject(writer, 14, this);
        super.write(writer, os);
    }

}
