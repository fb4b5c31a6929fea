package com.huawei.hms.videoeditor.ui.support;

/**
 * One entry of a TIFF directory: its tag, type and values (d). By type the values are byte[]
 * (1 byte, 6 signed byte, 7 undefined), String (2 ASCII), char[] (3 short), long[] (4 long),
 * long[][] (5 rational), short[] (8 signed short), int[] (9 signed long), int[][] (10 signed
 * rational), float[] (11) or double[] (12).
 */
public final class TiffField {
    public final int tag;
    public final int type;
    public final int count;
    public final Object d;

    public TiffField(int tag, int type, int count, Object data) {
        this.tag = tag;
        this.type = type;
        this.count = count;
        this.d = data;
    }

    /**
     * The index-th value as a whole number; rationals and reals are truncated.
     */
    public long value(int index) {
        switch (type) {
            case 1: case 7: return ((byte[]) d)[index] & 0xff;
            case 6: return ((byte[]) d)[index];
            case 3: return ((char[]) d)[index];
            case 4: return ((long[]) d)[index];
            case 5: {
                long[] r = ((long[][]) d)[index];
                return r[1] == 0 ? 0 : r[0] / r[1];
            }
            case 8: return ((short[]) d)[index];
            case 9: return ((int[]) d)[index];
            case 10: {
                int[] r = ((int[][]) d)[index];
                return r[1] == 0 ? 0 : r[0] / r[1];
            }
            case 11: return (long) ((float[]) d)[index];
            case 12: return (long) ((double[]) d)[index];
            default: throw new IllegalArgumentException(PdfMessages.get("tiff.field.1.is.not.a.number", tag));
        }
    }

    /**
     * The index-th value as a fraction numerator / denominator; a whole number has denominator 1.
     */
    public long[] rational(int index) {
        if (type == 5) {
            return ((long[][]) d)[index];
        }
        if (type == 10) {
            int[] r = ((int[][]) d)[index];
            return new long[] {r[0], r[1]};
        }
        return new long[] {value(index), 1};
    }

    public int b() {
        return (int) value(0);
    }

    public long c() {
        return value(0);
    }
}
