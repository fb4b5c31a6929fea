/*
 * Codes each packed row against the row before it: b turns a row into the positions where its
 * colour changes, codeRow picks pass, vertical or horizontal mode for each step, and every code
 * goes bit by bit into out. The previous row's changes and the pending bits carry over between
 * calls, so rows split over several calls of b come out as from one call, and a() must come last.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayOutputStream;

/**
 * Codes bi-level rows as CCITT Group 4 (ITU-T T.6) fax data. Rows are packed one bit per pixel,
 * 1 for black, each starting on a byte (a is the bytes per row). b codes rows, possibly in
 * several calls; a() ends the data and gives it.
 */
public final class a7 {
    public final int a;
    private final int width;
    /**
     * Changes of the previous row; while referenceCount is 0 the first row is coded against an
     * all-white row.
     */
    private int[] reference;
    private int referenceCount;
    private int[] current;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Bits not yet written, first bit highest; bitCount stays below 8 between calls.
     */
    private int bitBuffer;
    private int bitCount;

    public a7(int width) {
        this.width = width;
        this.a = (width + 7) / 8;
        this.reference = new int[width + 2];
        this.current = new int[width + 2];
    }

    private void put(String code) {
        for (int i = 0; i < code.length(); i++) {
            bitBuffer = (bitBuffer << 1) | (code.charAt(i) - '0');
            if (++bitCount == 8) {
                out.write(bitBuffer);
                bitBuffer = 0;
                bitCount = 0;
            }
        }
    }

    /**
     * A run is split into makeup codes for multiples of 64 and a terminating code for the rest:
     * 130 gives the makeup code for 128, then the terminating code for 2; lengths past 1728 use
     * the extended table, indexed from 1792.
     */
    private void putRun(int run, int color) {
        String[] terminating = color == 1 ? si0.BLACK_TERMINATING : si0.WHITE_TERMINATING;
        String[] makeup = color == 1 ? si0.BLACK_MAKEUP : si0.WHITE_MAKEUP;
        while (run > 2560) {
            put(si0.EXTENDED_MAKEUP[si0.EXTENDED_MAKEUP.length - 1]);
            run -= 2560;
        }
        if (run >= 64) {
            int length = run / 64 * 64;
            put(length <= 1728 ? makeup[length / 64 - 1] : si0.EXTENDED_MAKEUP[(length - 1792) / 64]);
            run -= length;
        }
        put(terminating[run]);
    }

    private static boolean black(byte[] data, int offset, int x) {
        // Pixel 0 is the high bit of the row's first byte: x 10 reads byte 1 with mask 0x20.
        return (data[offset + (x >> 3)] & (0x80 >> (x & 7))) != 0;
    }

    /**
     * Codes size bytes of rows from data.
     */
    public void b(int size, byte[] data) {
        for (int offset = 0; offset + a <= size; offset += a) {
            int count = 0;
            // Rows start white, so a black first pixel is a change at 0.
            boolean last = false;
            for (int x = 0; x < width; x++) {
                boolean pixel = black(data, offset, x);
                if (pixel != last) {
                    current[count++] = x;
                    last = pixel;
                }
            }
            codeRow(count);
            int[] swap = reference;
            reference = current;
            current = swap;
            referenceCount = count;
        }
    }

    private void codeRow(int count) {
        int a0 = -1;
        int color = 0;
        int next = 0;
        while (a0 < width) {
            while (next < count && current[next] <= a0) {
                next++;
            }
            int a1 = next < count ? current[next] : width;
            int a2 = next + 1 < count ? current[next + 1] : width;
            int index = 0;
            // Even entries are changes to black, so this finds b1, the first change right of a0 to
            // the colour opposite a0's.
            while (index < referenceCount && (reference[index] <= a0 || (index & 1) != color)) {
                index++;
            }
            int b1 = index < referenceCount ? reference[index] : width;
            int b2 = index + 1 < referenceCount ? reference[index + 1] : width;
            if (b2 < a1) {
                put(si0.PASS);
                a0 = b2;
            } else if (Math.abs(a1 - b1) <= 3) {
                put(si0.VERTICAL[a1 - b1 + 3]);
                a0 = a1;
                color ^= 1;
            } else {
                // a0 is -1 only at row start, so the first run is counted from pixel 0.
                int start = Math.max(a0, 0);
                put(si0.HORIZONTAL);
                putRun(a1 - start, color);
                putRun(a2 - a1, color ^ 1);
                a0 = a2;
            }
        }
    }

    /**
     * Ends the data with the end-of-facsimile-block code (two end-of-line codes) and gives all the
     * coded bytes.
     */
    public byte[] a() {
        put("000000000001");
        put("000000000001");
        if (bitCount > 0) {
            // Fills the last byte with zeros on the right: pending bits 101 become 10100000.
            out.write(bitBuffer << (8 - bitCount));
            bitBuffer = 0;
            bitCount = 0;
        }
        return out.toByteArray();
    }
}
