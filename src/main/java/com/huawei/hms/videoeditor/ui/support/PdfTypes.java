package com.huawei.hms.videoeditor.ui.support;

/**
 * The PDF tokenizer's token kinds, numbered from 1 as HexDigits.type holds them: 1 number, 2
 * string, 3 name, 4 comment, 5 '[', 6 ']', 7 '<<', 8 '>>', 9 reference, 10 other keyword, 11 end of
 * input.
 */
public final class PdfTypes {
    private PdfTypes() {
    }

    /**
     * The first count kinds, in order.
     */
    public static int[] of(int count) {
        int[] kinds = new int[count];
        for (int i = 0; i < count; i++) {
            kinds[i] = i + 1;
        }
        return kinds;
    }

    /**
     * The position of a kind among all kinds, counted from 0, as PdfTypeMap indexes it.
     */
    public static int typeOf(int kind) {
        return kind - 1;
    }
}
