/*
 * Pairs a FontProgram with a point size and a mutable scale so that character widths can be
 * scaled. createDefault builds a 12-point Helvetica spec and wraps any load failure in
 * FontLoadException.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class FontSpec implements Comparable {
    public float scale = 1.0f;

    public final float fontSize;
    public final FontProgram font;

    public FontSpec(FontProgram font, float fontSize) {
        this.fontSize = fontSize;
        this.font = font;
    }

    public static FontSpec createDefault() {
        try {
            FontProgram font = FontProgram.create("Helvetica", "Cp1252", false, false);
            return new FontSpec(font, 12f);
        } catch (Exception e) {
            throw new FontLoadException(e);
        }

    }

    /**
     * These are not ordering results: -1 for null, 1 when the font is a different object (compared
     * by reference), 2 when only the size differs, 0 when both match.
     */
    public final int compareStyle(FontSpec other) {
        if (other == null){
            return -1;
        }
        try {
            if (this.font != other.font) {
                return 1;
            }

            if (this.fontSize != other.fontSize) {
                return 2;
            }
            return 0;

        } catch (ClassCastException e) {
            return -2;
        }
    }

    public final float getCharWidth(int cid){
        // The font width is taken in thousandths of the font size; a width of 500 at size 12 and
        // scale 1 gives 500 × 0.001 × 12 × 1 = 6.0.
        return this.font.getWidth(cid) * 0.001f * this.fontSize * this.scale;
    }

    @Override
    public final int compareTo(Object object) {
        return this.compareStyle((FontSpec) object);
    }
}
