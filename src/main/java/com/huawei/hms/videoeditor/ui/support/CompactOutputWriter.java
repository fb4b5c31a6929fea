/*
 * A PdfObject subclass that forwards both constructors to PdfObject. Its write always ends in
 * PdfObject's write, whether or not the stream is a CompactStream.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;

public final class CompactOutputWriter extends PdfObject {
    public CompactOutputWriter(int i, String str) {
        super(i, str);
    }

    public CompactOutputWriter(int i, byte[] bArr) {
        super(i, bArr);
    }

    @Override
    public final void write(PdfWriter documentWriter, OutputStream outputStream) {
        if (outputStream instanceof CompactStream) {
            ((CompactStream) outputStream).getClass();
        }
        super.write(documentWriter, outputStream);
    }
}
