package com.huawei.hms.videoeditor.ui.support;

import java.net.URL;

/**
 * An image to place in a document. Its rectangle is its size in pixels (1 pixel = 1 point until
 * scaled); D x E is the size it is drawn at, B x C the box the drawing takes once turned by I.
 *
 * t tells how the data in v is kept: JPEG, JPEG2000 and JBIG2 data are written as read; RAW
 * holds samples (or CCITT fax data when typeCCITT is set); TEMPLATE images (metafiles) are drawn
 * into a template (x[0]) when written.
 */
public class bp extends ab0 implements rf {
    public static final int JPEG = 32;
    public static final int JPEG2000 = 33;
    public static final int RAW = 34;
    public static final int TEMPLATE = 35;
    public static final int JBIG2 = 36;

    public static final int CCITTG4 = 256;
    public static final int CCITTG3_1D = 257;
    public static final int CCITTG3_2D = 258;
    /** CCITT parameter: 1 bits are black. */
    public static final int CCITT_BLACKIS1 = 1;

    public int t;
    public URL u;
    public byte[] v;
    public final t70[] x = new t70[1];
    /** Alignment; bit 1 centers the image between the margins. */
    public int y;
    public float B;
    public float C;
    public float D;
    public float E;
    /** Rotation in radians, and the part of it that the image came with (e.g. from TIFF orientation). */
    public float I;
    public float J;
    /** Resolution in dots per inch across and down; 0 when unknown. */
    public int N;
    public int O;
    public yn S;

    public int colorComponents = 1;
    public int bitsPerComponent = 8;
    public int typeCCITT;
    public int ccittParams;
    /** Samples are drawn inverted (Decode [1 0]). */
    public boolean invert;
    /** Soft mask: an 8-bit gray image of the same size giving each pixel's opacity. */
    public bp smask;
    /** RGB palette for indexed samples, 3 bytes per entry. */
    public byte[] palette;
    /** Sample ranges drawn as transparent, min and max per component. */
    public int[] colorKey;
    public byte[] jbig2Globals;

    public bp(URL url) {
        super(0f, 0f, 0f, 0f);
        this.u = url;
    }

    protected bp() {
        super(0f, 0f, 0f, 0f);
    }

    /**
     * Sets the pixel size; the image is drawn at that size until scaled.
     */
    public final void setPixelSize(float width, float height) {
        b = 0f;
        c = 0f;
        d = width;
        e = height;
        D = width;
        E = height;
        B = width;
        C = height;
    }

    /**
     * Samples, row by row, each row padded to a whole byte.
     */
    public static bp raw(int width, int height, int components, int bitsPerComponent, byte[] data) {
        long rowBytes = ((long) width * components * bitsPerComponent + 7) / 8;
        if (width <= 0 || height <= 0 || data.length < rowBytes * height) {
            throw new IllegalArgumentException(PdfMessages.get("the.image.data.is.not.the.right.size"));
        }
        bp image = new bp();
        image.t = RAW;
        image.v = data;
        image.colorComponents = components;
        image.bitsPerComponent = bitsPerComponent;
        image.setPixelSize(width, height);
        return image;
    }

    /**
     * A black and white image of CCITT fax data: typeCCITT is CCITTG4, CCITTG3_1D or CCITTG3_2D,
     * params may hold CCITT_BLACKIS1.
     */
    public static bp o(int width, int height, int typeCCITT, int params, byte[] data) {
        if (typeCCITT != CCITTG4 && typeCCITT != CCITTG3_1D && typeCCITT != CCITTG3_2D) {
            throw new IllegalArgumentException(PdfMessages.get("the.ccitt.compression.type.must.be.ccittg4.ccittg3.1d.or.ccittg3.2d"));
        }
        bp image = new bp();
        image.t = RAW;
        image.v = data;
        image.typeCCITT = typeCCITT;
        image.ccittParams = params;
        image.bitsPerComponent = 1;
        image.setPixelSize(width, height);
        return image;
    }

    /**
     * Draws the image at width x height points.
     */
    public final void s(float width, float height) {
        D = width;
        E = height;
        updateBox();
    }

    /**
     * Turns the image by r radians counterclockwise, on top of the rotation it came with.
     */
    public final void v(float r) {
        double turn = (r + J) % (2.0 * Math.PI);
        if (turn < 0) {
            turn += 2.0 * Math.PI;
        }
        I = (float) turn;
        updateBox();
    }

    private void updateBox() {
        float[] m = matrix();
        B = m[6];
        C = m[7];
    }

    /**
     * The drawing matrix a b c d, then the lowest x and y a corner reaches, then the width and
     * height of the box the turned image takes.
     */
    public final float[] matrix() {
        float cos = (float) Math.cos(I);
        float sin = (float) Math.sin(I);
        float a = D * cos;
        float b = D * sin;
        float c = -E * sin;
        float d = E * cos;
        float minX = Math.min(Math.min(0f, a), Math.min(c, a + c));
        float maxX = Math.max(Math.max(0f, a), Math.max(c, a + c));
        float minY = Math.min(Math.min(0f, b), Math.min(d, b + d));
        float maxY = Math.max(Math.max(0f, b), Math.max(d, b + d));
        return new float[] {a, b, c, d, minX, minY, maxX - minX, maxY - minY};
    }
}
