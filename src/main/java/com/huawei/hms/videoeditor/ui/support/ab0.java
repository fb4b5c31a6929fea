package com.huawei.hms.videoeditor.ui.support;

/**
 * A rectangle in PDF points: lower left corner (b, c), upper right corner (d, e).
 */
public class ab0 {
    public float b;
    public float c;
    public float d;
    public float e;

    /**
     * A rectangle of the given size with its lower left corner at the origin.
     */
    public ab0(float width, float height) {
        this(0f, 0f, width, height);
    }

    public ab0(float llx, float lly, float urx, float ury) {
        this.b = llx;
        this.c = lly;
        this.d = urx;
        this.e = ury;
    }

    /**
     * Height: upper minus lower edge.
     */
    public float f() {
        return e - c;
    }

    /**
     * Width: right minus left edge.
     */
    public float i() {
        return d - b;
    }
}
