/*
 * Base for PDF objects, made of an integer type code and optional raw content bytes. The default
 * write validates and then emits the content bytes unchanged. toString decodes the bytes as text.
 * With no content, write outputs nothing and toString falls back to Object's form.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;

public abstract class PdfObject {
    public byte[] content;
    public int type;

    public PdfObject(int type) {
        this.type = type;
    }

    public final void setContent(String text) {
        // Encodes the text with TextEncoding and a null second argument, the same argument
        // toString uses to decode.
        this.content = TextEncoding.toBytes(text, null);
    }

    public String toString() {
        byte[] bytes = this.content;
        if (bytes == null) {
            return super.toString();
        }
        return TextEncoding.toText(null, bytes);
    }

    public void write(PdfWriter pdfWriter, OutputStream outputStream) {
        try {
            if (this.content != null) {
                PdfWriter.validate(pdfWriter, 11, this);
                outputStream.write(this.content);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public PdfObject(int type, String text) {
        this.type = type;
        this.content = TextEncoding.toBytes(text, null);
    }

    public PdfObject(int type, byte[] content) {
        this.content = content;
        this.type = type;
    }

    // rethrows checked stream exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
