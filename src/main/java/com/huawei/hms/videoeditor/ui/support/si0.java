package com.huawei.hms.videoeditor.ui.support;

import java.util.HashMap;

/**
 * Decodes CCITT fax coded bi-level rows (ITU-T T.4 and T.6) into packed rows, one bit per pixel,
 * 1 for black, each row starting on a byte. a (bit) and b (byte) point into the data c; d is the
 * row width, e the fill order (2: the first pixel is in the low bit); g and h hold the changing
 * elements of the reference and the coding row; j is the TIFF compression (2: rows start on a
 * byte). f, i and k are the changing element count, the last changing element and the
 * uncompressed mode; m would let a bad row pass, and is off.
 */
public final class si0 {
    static final String[] WHITE_TERMINATING = {"00110101", "000111", "0111", "1000", "1011", "1100", "1110", "1111",
            "10011", "10100", "00111", "01000", "001000", "000011", "110100", "110101", "101010", "101011", "0100111",
            "0001100", "0001000", "0010111", "0000011", "0000100", "0101000", "0101011", "0010011", "0100100", "0011000",
            "00000010", "00000011", "00011010", "00011011", "00010010", "00010011", "00010100", "00010101", "00010110",
            "00010111", "00101000", "00101001", "00101010", "00101011", "00101100", "00101101", "00000100", "00000101",
            "00001010", "00001011", "01010010", "01010011", "01010100", "01010101", "00100100", "00100101", "01011000",
            "01011001", "01011010", "01011011", "01001010", "01001011", "00110010", "00110011", "00110100"};
    /** Runs of 64, 128, ... 1728. */
    static final String[] WHITE_MAKEUP = {"11011", "10010", "010111", "0110111", "00110110", "00110111", "01100100",
            "01100101", "01101000", "01100111", "011001100", "011001101", "011010010", "011010011", "011010100",
            "011010101", "011010110", "011010111", "011011000", "011011001", "011011010", "011011011", "010011000",
            "010011001", "010011010", "011000", "010011011"};
    static final String[] BLACK_TERMINATING = {"0000110111", "010", "11", "10", "011", "0011", "0010", "00011",
            "000101", "000100", "0000100", "0000101", "0000111", "00000100", "00000111", "000011000", "0000010111",
            "0000011000", "0000001000", "00001100111", "00001101000", "00001101100", "00000110111", "00000101000",
            "00000010111", "00000011000", "000011001010", "000011001011", "000011001100", "000011001101", "000001101000",
            "000001101001", "000001101010", "000001101011", "000011010010", "000011010011", "000011010100",
            "000011010101", "000011010110", "000011010111", "000001101100", "000001101101", "000011011010",
            "000011011011", "000001010100", "000001010101", "000001010110", "000001010111", "000001100100",
            "000001100101", "000001010010", "000001010011", "000000100100", "000000110111", "000000111000",
            "000000100111", "000000101000", "000001011000", "000001011001", "000000101011", "000000101100",
            "000001011010", "000001100110", "000001100111"};
    static final String[] BLACK_MAKEUP = {"0000001111", "000011001000", "000011001001", "000001011011",
            "000000110011", "000000110100", "000000110101", "0000001101100", "0000001101101", "0000001001010",
            "0000001001011", "0000001001100", "0000001001101", "0000001110010", "0000001110011", "0000001110100",
            "0000001110101", "0000001110110", "0000001110111", "0000001010010", "0000001010011", "0000001010100",
            "0000001010101", "0000001011010", "0000001011011", "0000001100100", "0000001100101"};
    /** Runs of 1792, 1856, ... 2560, the same for both colours. */
    static final String[] EXTENDED_MAKEUP = {"00000001000", "00000001100", "00000001101", "000000010010",
            "000000010011", "000000010100", "000000010101", "000000010110", "000000010111", "000000011100",
            "000000011101", "000000011110", "000000011111"};

    /** Two-dimensional modes: pass, horizontal, then vertical offsets -3 to 3. */
    static final String PASS = "0001";
    static final String HORIZONTAL = "001";
    static final String[] VERTICAL = {"0000010", "000010", "010", "1", "011", "000011", "0000011"};

    private static final HashMap<Integer, Integer> WHITE = new HashMap<>();
    private static final HashMap<Integer, Integer> BLACK = new HashMap<>();
    private static final HashMap<Integer, Integer> MODES = new HashMap<>();

    static {
        for (int run = 0; run < 64; run++) {
            WHITE.put(key(WHITE_TERMINATING[run]), run);
            BLACK.put(key(BLACK_TERMINATING[run]), run);
        }
        for (int i = 0; i < WHITE_MAKEUP.length; i++) {
            WHITE.put(key(WHITE_MAKEUP[i]), 64 * (i + 1));
            BLACK.put(key(BLACK_MAKEUP[i]), 64 * (i + 1));
        }
        for (int i = 0; i < EXTENDED_MAKEUP.length; i++) {
            WHITE.put(key(EXTENDED_MAKEUP[i]), 1792 + 64 * i);
            BLACK.put(key(EXTENDED_MAKEUP[i]), 1792 + 64 * i);
        }
        // Mode numbers: 0 pass, 1 horizontal, 2..8 vertical -3..3.
        MODES.put(key(PASS), 0);
        MODES.put(key(HORIZONTAL), 1);
        for (int i = 0; i < VERTICAL.length; i++) {
            MODES.put(key(VERTICAL[i]), 2 + i);
        }
    }

    /** A code as a map key: its length above its value. */
    private static int key(String code) {
        return (code.length() << 16) | Integer.parseInt(code, 2);
    }

    public int a;
    public int b;
    public byte[] c;
    public int d;
    public int e;
    public int f;
    public int[] g;
    public int[] h;
    public int i;
    public int j;
    public int k;
    public boolean m;

    private int nextBit() {
        if (b >= c.length) {
            throw new tr(PdfMessages.get("unexpected.end.of.fax.data"));
        }
        int value = c[b] & 0xff;
        if (e == 2) {
            value = Integer.reverse(value) >>> 24;
        }
        int bit = (value >> (7 - a)) & 1;
        if (++a == 8) {
            a = 0;
            b++;
        }
        return bit;
    }

    private int readCode(HashMap<Integer, Integer> table, int maxLength) {
        int code = 0;
        for (int length = 1; length <= maxLength; length++) {
            code = (code << 1) | nextBit();
            Integer value = table.get((length << 16) | code);
            if (value != null) {
                return value;
            }
        }
        throw new tr(PdfMessages.get("invalid.code.encountered"));
    }

    /**
     * A run of one colour (1 black): makeup codes, then a terminating code.
     */
    private int readRun(int color) {
        int total = 0;
        while (true) {
            int run = readCode(color == 1 ? BLACK : WHITE, 13);
            total += run;
            if (run < 64) {
                return total;
            }
        }
    }

    /**
     * Skips an end-of-line code (eleven or more zeros, then a one) if the data is at one.
     */
    private boolean skipEol() {
        int savedA = a;
        int savedB = b;
        int zeros = 0;
        while (b < c.length) {
            int bit = nextBit();
            if (bit == 1) {
                if (zeros >= 11) {
                    return true;
                }
                break;
            }
            zeros++;
        }
        a = savedA;
        b = savedB;
        return false;
    }

    private static void setBlack(byte[] buffer, int lineOffset, int from, int to) {
        for (int x = from; x < to; x++) {
            buffer[lineOffset + (x >> 3)] |= (byte) (0x80 >> (x & 7));
        }
    }

    /**
     * One row of runs, white first; the changing elements go to h, their count to f.
     */
    private void decode1DRow(byte[] buffer, int lineOffset) {
        int pos = 0;
        int color = 0;
        f = 0;
        while (pos < d) {
            int run = readRun(color);
            int end = pos + run;
            if (end > d) {
                throw new tr(PdfMessages.get("run.longer.than.the.row"));
            }
            if (color == 1) {
                setBlack(buffer, lineOffset, pos, end);
            }
            pos = end;
            if (pos < d) {
                h[f++] = pos;
            }
            color ^= 1;
        }
        i = f > 0 ? h[f - 1] : 0;
    }

    /**
     * One two-dimensional row against the reference row's changing elements in g (count refCount).
     */
    private void decode2DRow(byte[] buffer, int lineOffset, int refCount) {
        int a0 = -1;
        int color = 0;
        f = 0;
        while (a0 < d) {
            // b1: the first changing element right of a0 that changes to the opposite of color;
            // elements at even places change to black, at odd places to white.
            int index = 0;
            while (index < refCount && (g[index] <= a0 || (index & 1) != color)) {
                index++;
            }
            int b1 = index < refCount ? g[index] : d;
            int b2 = index + 1 < refCount ? g[index + 1] : d;
            int start = Math.max(a0, 0);
            int mode = readCode(MODES, 7);
            if (mode == 0) {
                if (color == 1) {
                    setBlack(buffer, lineOffset, start, b2);
                }
                a0 = b2;
            } else if (mode == 1) {
                int run1 = readRun(color);
                int run2 = readRun(color ^ 1);
                int a1 = start + run1;
                int a2 = a1 + run2;
                if (a2 > d) {
                    throw new tr(PdfMessages.get("run.longer.than.the.row"));
                }
                setBlack(buffer, lineOffset, color == 1 ? start : a1, color == 1 ? a1 : a2);
                if (a1 < d) {
                    h[f++] = a1;
                }
                if (a2 < d) {
                    h[f++] = a2;
                }
                a0 = a2;
            } else {
                int a1 = b1 + (mode - 5);
                if (a1 < start || a1 > d) {
                    throw new tr(PdfMessages.get("invalid.code.encountered"));
                }
                if (color == 1) {
                    setBlack(buffer, lineOffset, start, a1);
                }
                if (a1 < d) {
                    h[f++] = a1;
                }
                a0 = a1;
                color ^= 1;
            }
        }
        i = f > 0 ? h[f - 1] : 0;
    }

    private int swapRows() {
        int[] reference = g;
        g = h;
        h = reference;
        return f;
    }

    /**
     * T.4 (TIFF compression 3): options bit 1 says rows may be two-dimensional, bit 2 asks for
     * the uncompressed mode (not supported), bit 4 says end-of-line codes are byte aligned.
     */
    public void a(byte[] buffer, byte[] compData, int height, long options) {
        if ((options & 2) != 0) {
            throw new tr(PdfMessages.get("uncompressed.mode.is.not.supported"));
        }
        c = compData;
        a = 0;
        b = 0;
        int rowBytes = (d + 7) / 8;
        int refCount = 0;
        for (int row = 0; row < height; row++) {
            boolean eol = skipEol();
            boolean oneD = true;
            if ((options & 1) != 0) {
                if (!eol) {
                    throw new tr(PdfMessages.get("scanline.must.begin.with.eol.code.word"));
                }
                oneD = nextBit() == 1;
            }
            if (oneD) {
                decode1DRow(buffer, row * rowBytes);
            } else {
                decode2DRow(buffer, row * rowBytes, refCount);
            }
            refCount = swapRows();
        }
    }

    /**
     * T.6 (TIFF compression 4): every row two-dimensional, the first against a white row.
     */
    public void d(byte[] buffer, byte[] compData, int height) {
        c = compData;
        a = 0;
        b = 0;
        int rowBytes = (d + 7) / 8;
        int refCount = 0;
        for (int row = 0; row < height; row++) {
            decode2DRow(buffer, row * rowBytes, refCount);
            refCount = swapRows();
        }
    }

    /**
     * One modified Huffman row (TIFF compression 2) from c into buffer at lineOffset; with j
     * equal to 2 the next row starts on the next byte.
     */
    public void c(int lineOffset, byte[] buffer) {
        decode1DRow(buffer, lineOffset);
        if (j == 2 && a != 0) {
            a = 0;
            b++;
        }
    }
}
