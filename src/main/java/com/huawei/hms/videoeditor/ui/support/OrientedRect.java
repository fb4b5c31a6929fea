/*
 * Four-number array node for a rectangle, stored in left, top, right, bottom order. For rotations
 * of 90 or 270 degrees, x and y are swapped before the values are stored. Its add override ignores
 * input, so the array keeps exactly these four entries.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class OrientedRect extends ArrayNode {
    public float left;
    public float bottom;
    public float right;
    public float top;

    public OrientedRect(float f, float f2) {
        // Spans from the origin to (f, f2), with no rotation.
        this(0.0f, 0.0f, f, f2, 0);
    }

    public OrientedRect(float f, float f2, float f3, float f4, int i) {
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
        // For example, (1, 2, 3, 4, 90) stores left=2, top=1, right=4, bottom=3; any other angle
        // keeps the order given.
        if (i == 90 || i == 270) {
            this.left = f2;
            this.top = f;
            this.right = f4;
            this.bottom = f3;
        } else {
            this.left = f;
            this.top = f2;
            this.right = f3;
            this.bottom = f4;
        }
        // super.add is used directly because this class's own add ignores its argument.
        super.add(new NumberNode(this.left));
        super.add(new NumberNode(this.top));
        super.add(new NumberNode(this.right));
        super.add(new NumberNode(this.bottom));
    }

    public OrientedRect(ab0 matrixValues) {
        this(matrixValues.b, matrixValues.c, matrixValues.d, matrixValues.e, 0);
    }

    public OrientedRect(ab0 matrixValues, int i) {
        this(matrixValues.b, matrixValues.c, matrixValues.d, matrixValues.e, i);
    }

    // The four values are fixed at construction; further additions are ignored.
    @Override
    public final void add(DocumentNode documentNode) {
    }
}
