package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;

/**
 * The state of the PDF tokenizer that BindingHolder.nextToken fills: the bytes it reads, the kind
 * of the last token (see PdfTypes) and its text, and whether a string token was written in hex.
 */
public final class HexDigits {
    /**
     * Indexed with a byte + 1, so that end of input (-1) is index 0: true for end of input,
     * whitespace and the delimiters ( ) < > [ ] { } / %, which end a name, number or keyword.
     */
    public static final boolean[] DELIMITERS = new boolean[257];

    static {
        DELIMITERS[0] = true;
        for (int ch : new int[] {0, 9, 10, 12, 13, 32, '(', ')', '<', '>', '[', ']', '{', '}', '/', '%'}) {
            DELIMITERS[ch + 1] = true;
        }
    }

    public ByteSource reader;
    public int type;
    public String text;
    public boolean isHex;

    /**
     * PDF whitespace: NUL, tab, line feed, form feed, carriage return and space.
     */
    public static boolean isWhitespace(int ch) {
        return ch == 0 || ch == 9 || ch == 10 || ch == 12 || ch == 13 || ch == 32;
    }

    /**
     * The value of a hex digit, or -1 when ch is none.
     */
    public static int hexValue(int ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        }
        if (ch >= 'A' && ch <= 'F') {
            return ch - 'A' + 10;
        }
        if (ch >= 'a' && ch <= 'f') {
            return ch - 'a' + 10;
        }
        return -1;
    }

    /**
     * Gives ch back to the reader, so it is read again; end of input (-1) is not given back.
     */
    public void backOnePosition(int ch) {
        if (ch != -1) {
            reader.pushBack(ch);
        }
    }

    /**
     * Always throws: an IOException with the message, the way the tokenizer reports bad input.
     */
    public void fail(String message) {
        throw HexDigits.<RuntimeException>sneakyThrow(new IOException(message));
    }

    // rethrows the IOException without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
