/*
 * Holds the two-character escape sequences for five control bytes and one routine that writes a
 * byte array into a PdfOutputBuffer as a literal string.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class PdfStringWriter {
    public static final byte[] carriageReturnEscape = ByteConverter.toBytes("\\r");
    public static final byte[] lineFeedEscape = ByteConverter.toBytes("\\n");
    public static final byte[] tabEscape = ByteConverter.toBytes("\\t");
    public static final byte[] backspaceEscape = ByteConverter.toBytes("\\b");
    public static final byte[] formFeedEscape = ByteConverter.toBytes("\\f");

    // Writes the bytes as a parenthesized literal string, escaping delimiters and control characters.
    public static void writeEscapedBytes(byte[] bytes, PdfOutputBuffer pdfOutputBuffer) {
        // Bytes 40 and 41 are the opening and closing parentheses that delimit the string.
        pdfOutputBuffer.writeByte((byte) 40);
        for (int i = 0; i < bytes.length; i++) {
            byte b = bytes[i];
            // Parentheses and backslash (92) get a backslash prefix so they can neither end the
            // string nor start an escape. The input a(b becomes (a\(b).
            if (b == 40 || b == 41 || b == 92) {
                pdfOutputBuffer.writeByte((byte) 92);
                pdfOutputBuffer.writeByte(b);
            } else if (b != 12) {
                if (b == 13) {
                    pdfOutputBuffer.writeBytes(carriageReturnEscape);
                } else if (b != 8) {
                    if (b == 9) {
                        pdfOutputBuffer.writeBytes(tabEscape);
                    } else if (b != 10) {
                        // Every other byte, including other control bytes and values above 127, is
                        // copied unchanged.
                        pdfOutputBuffer.writeByte(b);
                    } else {
                        pdfOutputBuffer.writeBytes(lineFeedEscape);
                    }
                } else {
                    pdfOutputBuffer.writeBytes(backspaceEscape);
                }
            } else {
                pdfOutputBuffer.writeBytes(formFeedEscape);
            }
        }
        pdfOutputBuffer.writeByte((byte) 41);
    }
}
