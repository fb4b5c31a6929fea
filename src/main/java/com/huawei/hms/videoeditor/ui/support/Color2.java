/*
 * Immutable colour value that packs alpha, red, green and blue into one int as ARGB, after
 * checking that each component lies in 0–255. Equality, hashing and the component getters all work
 * from that packed int.
 */
package com.huawei.hms.videoeditor.ui.support;

public class Color2 {
    public static final Color2 WHITE = new Color2(255, 255, 255);
    public static final Color2 BLACK;

    static {
        // Further preset colours are created here but not kept
        new Color2(192, 192, 192);
        new Color2(128, 128, 128);
        new Color2(64, 64, 64);
        BLACK = new Color2(0, 0, 0);
        new Color2(255, 0, 0);
        new Color2(255, 175, 175);
        new Color2(255, 200, 0);
        new Color2(255, 255, 0);
        new Color2(0, 255, 0);
        new Color2(255, 0, 255);
        new Color2(0, 255, 255);
        new Color2(0, 0, 255);
    }

    public static void checkComponent(int value) {
        if (value < 0 || value > 255) {
            throw new IllegalArgumentException("Color value outside range 0-255.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        // Two colours are equal only when all four components match, alpha included.
        return (obj instanceof Color2) && ((Color2) obj).argb == this.argb;
    }

    @Override
    public int hashCode() {
        return this.argb;
    }

    @Override
    public final String toString() {
        return "Color value[" + Integer.toString(this.argb, 16) + "]";
    }

    public final int getBlue() {
        return this.argb & 255;
    }

    public final int getGreen() {
        // A shift and then a mask pick out one byte: 0xFFFFC800 >> 8 is 0xFFFFC8, and & 255 leaves
        // 0xC8, or 200.
        return (this.argb >> 8) & 255;
    }

    public final int getRed() {
        return (this.argb >> 16) & 255;
    }

    public final int argb;

    public Color2(int red, int green, int blue, int alpha) {
        checkComponent(red);
        checkComponent(green);
        checkComponent(blue);
        checkComponent(alpha);
        // Alpha goes to the top byte and blue to the lowest: Color2(255, 200, 0) packs to
        // 0xFFFFC800.
        this.argb = (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
    }

    public Color2(int red, int green, int blue) {
        // Alpha defaults to 255, fully opaque, so WHITE and BLACK are opaque.
        this(red, green, blue, 255);
    }
}
