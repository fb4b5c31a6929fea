/*
 * Builds character-map entries by passing code and value pairs to the abstract apply hook, which
 * subclasses implement along with the name, supplement and registry fields. mapRange expands a low
 * and high code pair into one apply call per code, deriving each value from an array, a number or
 * a byte string. decodeString turns a stream's bytes into text.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class CMapBase {
    public String name;
    public int supplement;
    public String registry;

    /**
     * Receives one finished entry; mapRange calls it once per code in a range, in ascending order.
     */
    public abstract void apply(PdfStream cidKey, PdfObject value);

    /**
     * Decodes the string's bytes, honouring a UTF-16BE byte order mark.
     */
    public static String decodeString(PdfStream s) {
        // Raw UTF-16 bytes are decoded without a byte order mark; streams with no encoding name
        // fall back to the "PDF" encoding when no mark is present; streams with an encoding return
        // their stored value unchanged.
        if (s.rawUnicode) {
            return TextEncodings.decode("UnicodeBigUnmarked", s.getBytes());
        } else if (s.encoding == null || s.encoding.length() == 0) {
            s.getBytes();
            byte[] data = s.bytes;
            if (data.length >= 2 && data[0] == (byte) 254 && data[1] == (byte) 255) {
                return TextEncodings.decode("UnicodeBig", data);
            }
            return TextEncodings.decode("PDF", data);
        } else {
            return s.value;
        }
    }

    public final void mapRange(final PdfStream key1, final PdfStream key2,
                            final PdfObject value) {
        byte param1[] = key1.getBytes();
        final byte low[] = new byte[param1.length];
        System.arraycopy(param1, 0, low, 0, param1.length);
        param1 = key2.getBytes();
        final byte high[] = new byte[param1.length];
        System.arraycopy(param1, 0, high, 0, param1.length);
        // Keys must be non-empty and equal in length, and only their final bytes define the range,
        // so low <01 00> and high <01 03> yield codes 0100 through 0103. A final low byte above
        // the high one makes no entries.
        if (low.length != high.length || low.length == 0)
            throw new IllegalArgumentException(
                "Invalid map.");
        byte[] sp = null;
        boolean stream = value instanceof PdfStream;
        if (stream) {
            param1 = ((PdfStream) value).getBytes();
            sp = new byte[param1.length];
            System.arraycopy(param1, 0, sp, 0, param1.length);
        }
        // Masking with 0xff reads the bytes unsigned, so 0xF0 gives 240 rather than -16.
        int start = low[low.length - 1] & 0xff;
        int end = high[high.length - 1] & 0xff;

        for (int k = start; k <= end; ++k) {
            low[low.length - 1] = (byte) k;
            PdfStream cid = new PdfStream(low);
            cid.rawUnicode = true;
            if (value instanceof PdfArray) {
                // An array supplies one item per code, picked by the code's offset from the first
                // code.
                apply(cid, ((PdfArray) value).getItem(k - start));
            } else if (value instanceof PdfLiteral) {
                int num = (int) ((PdfLiteral) value).value;
                // A number counts up from the start: a value of 5 over codes 0100-0103 gives 5, 6,
                // 7 and 8.
                num += k - start;
                apply(cid, new PdfLiteral(num));
            } else if (stream) {
                PdfStream stm = new PdfStream(sp);
                // The final byte of sp is raised by one after each code's value is taken from it,
                // so successive codes get successive byte strings.
                ++sp[sp.length - 1];
                stm.rawUnicode = true;
                apply(cid, stm);
            }
        }
    }
}
