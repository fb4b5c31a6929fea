package com.huawei.hms.videoeditor.ui.support;

import java.io.OutputStream;

/**
 * A PDF text string, written as a literal in parentheses. Text that PDFDocEncoding can hold is
 * kept in it; any other text is stored as UTF-16BE after the FE FF byte order mark.
 */
public class PdfText extends PdfObject {
    public final String value;
    /**
     * Whether the string was written in hex (<...>) rather than as a literal, when it was read.
     */
    public boolean hex;

    public PdfText(String value) {
        super(3);
        this.value = value;
        this.content = TextEncoding.isPdfDocText(value) ? TextEncoding.toBytes(value, null)
                : TextEncoding.toBytes(value, "UnicodeBig");
    }

    public final byte[] getBytes() {
        return content;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public void write(PdfWriter pdfWriter, OutputStream outputStream) {
        try {
            PdfWriter.validate(pdfWriter, 11, this);
            PdfOutputBuffer buffer = new PdfOutputBuffer(content.length + 8);
            PdfStringWriter.writeEscapedBytes(content, buffer);
            outputStream.write(buffer.buffer, 0, buffer.count);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked stream exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
