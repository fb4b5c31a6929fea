/*
 * Builds a static lookup table with one slot per entry of PdfTypes.of(11), holding case numbers 1
 * to 6 at six chosen indices.
 */
package com.huawei.hms.videoeditor.ui.support;

// Maps PdfTypes ordinals to switch case labels.
public abstract class PdfTypeMap {
    public static final int[] typeMap = new int[PdfTypes.of(11).length];

    static {
        // Each assignment is guarded on its own, so a failure leaves only that slot at 0, the
        // value every unset slot keeps.
        try {
            typeMap[6] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[2] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[0] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            typeMap[9] = 6;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
