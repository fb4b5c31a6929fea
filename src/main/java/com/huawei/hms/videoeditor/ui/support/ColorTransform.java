/*
 * Holds four channel weights, each normalized by TypedColor.normalize. The parent receives type 2
 * and, for the first three channels, the complement one minus that weight minus the fourth. equals
 * and hashCode look only at the four normalized weights.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ColorTransform extends TypedColor {

    public final float redWeight;

    public final float greenWeight;

    public final float blueWeight;

    public final float alphaWeight;

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ColorTransform)) {
            return false;
        }
        ColorTransform colorTransform = (ColorTransform) obj;
        return this.redWeight == colorTransform.redWeight && this.greenWeight == colorTransform.greenWeight && this.blueWeight == colorTransform.blueWeight && this.alphaWeight == colorTransform.alphaWeight;
    }

    @Override
    public final int hashCode() {
        // Combines the bit patterns of the four weights compared in equals.
        return Float.floatToIntBits(this.redWeight) ^ Float.floatToIntBits(this.greenWeight) ^ Float.floatToIntBits(this.blueWeight) ^ Float.floatToIntBits(this.alphaWeight);
    }

    public ColorTransform(float f, float f2, float f3, float f4) {
        // The parent gets complements of the raw arguments, not the normalized ones. For example,
        // f=0.2 and f4=0.1 give a first component of 0.7.
        super(2, 1.0f - f - f4, 1.0f - f2 - f4, 1.0f - f3 - f4);
        this.redWeight = TypedColor.normalize(f);
        this.greenWeight = TypedColor.normalize(f2);
        this.blueWeight = TypedColor.normalize(f3);
        this.alphaWeight = TypedColor.normalize(f4);
    }
}
