/*
 * Converts between Java strings and the bytes of PDF strings. pdfDocCode maps one char to its
 * single-byte code or -1, and isPdfDocText and toBytes both rely on it, while toText maps bytes
 * back through the same LOW and HIGH tables. UTF-16 and named charsets go through the JDK.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text to bytes and back for PDF strings. A null or empty encoding, or "PDF", means
 * PDFDocEncoding; "UnicodeBig" is UTF-16BE with the FE FF mark, "UnicodeBigUnmarked" without it;
 * any other name is a Java charset.
 */
public final class TextEncoding {
    /**
     * PDFDocEncoding's codes 0x18..0x1f and 0x80..0xa0, which differ from Latin-1. Zero marks a
     * code the encoding leaves undefined.
     */
    private static final char[] LOW = {'\u02d8', '\u02c7', '\u02c6', '\u02d9', '\u02dd', '\u02db', '\u02da', '\u02dc'};
    private static final char[] HIGH = {'\u2022', '\u2020', '\u2021', '\u2026', '\u2014', '\u2013', '\u0192', '\u2044',
            '\u2039', '\u203a', '\u2212', '\u2030', '\u201e', '\u201c', '\u201d', '\u2018', '\u2019', '\u201a',
            '\u2122', '\ufb01', '\ufb02', '\u0141', '\u0152', '\u0160', '\u0178', '\u017d', '\u0131', '\u0142',
            '\u0153', '\u0161', '\u017e', 0, '\u20ac'};

    private TextEncoding() {
    }

    /**
     * Tab, line feed, carriage return, printable ASCII and the codes above 0xa0 except 0xad keep
     * their value, so 'A' gives 0x41. Other chars are looked up in the two tables, and a char
     * found in neither gives -1.
     */
    private static int pdfDocCode(char c) {
        if (c == 9 || c == 10 || c == 13 || (c >= 0x20 && c < 0x7f) || (c > 0xa0 && c <= 0xff && c != 0xad)) {
            return c;
        }
        for (int i = 0; i < LOW.length; i++) {
            if (LOW[i] == c) {
                // A char at index i of LOW encodes as 0x18 + i, so index 2 gives 0x1a.
                return 0x18 + i;
            }
        }
        for (int i = 0; i < HIGH.length; i++) {
            // The c != 0 test keeps a NUL char from matching the zero slot that marks an undefined
            // code.
            if (HIGH[i] == c && c != 0) {
                return 0x80 + i;
            }
        }
        return -1;
    }

    /**
     * A null or empty text counts as encodable; otherwise a single char without a code makes the
     * result false.
     */
    public static boolean isPdfDocText(String text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (pdfDocCode(text.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * In PDFDocEncoding, characters it cannot hold are left out.
     */
    public static byte[] toBytes(String text, String encoding) {
        if (text == null) {
            return new byte[0];
        }
        if (encoding == null || encoding.length() == 0 || encoding.equals("PDF")) {
            // Each char yields at most one byte, so text.length() bytes is enough. The array is
            // trimmed when chars were dropped, so three chars with one unencodable give two bytes.
            byte[] bytes = new byte[text.length()];
            int n = 0;
            for (int i = 0; i < text.length(); i++) {
                int code = pdfDocCode(text.charAt(i));
                if (code >= 0) {
                    bytes[n++] = (byte) code;
                }
            }
            if (n == bytes.length) {
                return bytes;
            }
            byte[] shorter = new byte[n];
            System.arraycopy(bytes, 0, shorter, 0, n);
            return shorter;
        }
        if (encoding.equals("UnicodeBig")) {
            byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
            // Two bytes for the FE FF mark plus two per UTF-16 unit, so "AB" gives six bytes.
            byte[] bytes = new byte[body.length + 2];
            bytes[0] = (byte) 0xfe;
            bytes[1] = (byte) 0xff;
            System.arraycopy(body, 0, bytes, 2, body.length);
            return bytes;
        }
        if (encoding.equals("UnicodeBigUnmarked")) {
            return text.getBytes(StandardCharsets.UTF_16BE);
        }
        // Charset.forName throws for a charset name the JDK does not know.
        return text.getBytes(Charset.forName(encoding));
    }

    public static String toText(String encoding, byte[] bytes) {
        // A null array gives an empty string rather than an exception.
        if (bytes == null) {
            return "";
        }
        if (encoding == null || encoding.length() == 0 || encoding.equals("PDF")) {
            char[] chars = new char[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                int b = bytes[i] & 0xff;
                char c = (char) b;
                if (b >= 0x18 && b < 0x20) {
                    c = LOW[b - 0x18];
                } else if (b >= 0x80 && b <= 0xa0 && HIGH[b - 0x80] != 0) {
                    c = HIGH[b - 0x80];
                }
                chars[i] = c;
            }
            return new String(chars);
        }
        if (encoding.equals("UnicodeBig")) {
            // The UTF-16 decoder reads and drops a leading byte-order mark and reads big-endian
            // when there is none, so toBytes output for "UnicodeBig" decodes back to the same
            // text.
            return new String(bytes, StandardCharsets.UTF_16);
        }
        if (encoding.equals("UnicodeBigUnmarked")) {
            return new String(bytes, StandardCharsets.UTF_16BE);
        }
        return new String(bytes, Charset.forName(encoding));
    }
}
