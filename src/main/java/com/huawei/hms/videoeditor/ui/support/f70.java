/*
 * Lays out a rectangular cell set by four edge coordinates, with inner padding, border-aware
 * padding, an optional image, a column of content and a rotation in degrees. The getters m, n, o
 * and p return the bottom, left, right and top padding, which q() uses to place content inside the
 * edges. q() sets the bottom edge c from the image or the laid-out column, then returns a height
 * capped by a fixed height or raised to a minimum.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;
import java.util.HashMap;

public class f70 extends ab0 {
    public ca t;
    public int u;
    public float v;
    public float w;
    public float x;
    public float y;
    public float z;
    public float A;
    public boolean C;
    public int E;
    public int F;
    public boolean H;
    public boolean I;
    public z60 K;
    public HashMap L;
    public j0 M;
    public ArrayList N;
    public float B;
    public k70 D;
    public bp G;
    public int J;

    /**
     * Defaults: padding 2 on each side, no fixed or minimum height, spans 1 by 1, and the column's
     * m and n set to 0 and 1.
     */
    public f70() {
        super(0.0F, 0.0F, 0.0F, 0.0F);
        this.t = new ca(null);
        u = 4;
        v = 2.0F;
        w = 2.0F;
        x = 2.0F;
        y = 2.0F;
        z = 0.0F;
        A = 0.0F;
        C = false;
        E = 1;
        F = 1;
        H = false;
        I = false;
        K = z60.Z2;
        L = null;
        M = new j0();
        N = null;
        j = 0.5F;
        h = 15;
        ca column = this.t;
        column.m = 0.0F;
        column.n = 1.0F;
    }

    /**
     * The int argument is not read; the defaults match the no-argument constructor.
     */
    public f70(int i) {
        super(0.0F, 0.0F, 0.0F, 0.0F);
        this.t = new ca(null);
        u = 4;
        v = 2.0F;
        w = 2.0F;
        x = 2.0F;
        y = 2.0F;
        z = 0.0F;
        A = 0.0F;
        C = false;
        E = 1;
        F = 1;
        H = false;
        I = false;
        K = z60.Z2;
        L = null;
        M = new j0();
        N = null;
        j = 0.5F;
        h = 15;
        ca column = this.t;
        column.m = 0.0F;
        column.n = 1.0F;
    }

    /**
     * D and G are copied through their own copy routines, L into a new map, and t through ca.d. M,
     * K and N are shared with source.
     */
    public f70(f70 source) {
        super(source.b, source.c, source.d, source.e);
        t = new ca(null);
        u = 4;
        v = 2.0F;
        w = 2.0F;
        x = 2.0F;
        y = 2.0F;
        z = 0.0F;
        A = 0.0F;
        C = false;
        E = 1;
        F = 1;
        H = false;
        I = false;
        K = z60.Z2;
        L = null;
        M = new j0();
        N = null;
        // Called before the field copies below, so the copied values take priority over anything e
        // sets.
        e(source);
        u = source.u;
        v = source.v;
        w = source.w;
        x = source.x;
        y = source.y;
        z = source.z;
        B = source.B;
        C = source.C;
        E = source.E;
        F = source.F;
        k70 table = source.D;
        if (table != null) {
            D = new k70(table);
        }
        G = bp.m(source.G);
        H = source.H;
        t = ca.d(source.t);
        I = source.I;
        J = source.J;
        M = source.M;
        K = source.K;
        if (source.L != null) {
            L = new HashMap<>(source.L);
        }
        N = source.N;
    }

    @Override
    public final int g() {
        return J;
    }

    /**
     * Adding content clears any existing D and calls t.l() first. A k70 element gets v set to
     * false before it joins the column.
     */
    public final void l(rf element) {
        if (D != null) {
            D = null;
            t.l();
        }
        if (element instanceof k70) {
            ((k70) element).v = false;
        }
        t.a(element);
    }

    public final float m() {
        if (I) {
            float border = h(n, 2) / (i ? 1.0F : 2.0F);
            return y + border;
        }
        return y;
    }

    public final float n() {
        if (I) {
            float border = h(k, 4) / (i ? 1.0F : 2.0F);
            return v + border;
        }
        return v;
    }

    public final float o() {
        if (I) {
            float border = h(l, 8) / (i ? 1.0F : 2.0F);
            return w + border;
        }
        return w;
    }

    public final float p() {
        if (I) {
            float border = h(m, 1) / (i ? 1.0F : 2.0F);
            return x + border;
        }
        return x;
    }

    public final float q() {
        int rotation = J;
        // Cells turned by 90 or 270 degrees lay out with width and height swapped.
        int rotated;
        // Only exactly 90 or 270 counts as rotated; other values such as 180 or -90 lay out
        // unrotated.
        if (rotation != 90 && rotation != 270) {
            rotated = 0;
        } else {
            rotated = 1;
        }
        bp image = G;
        // With an image, t is called with 100, then with the available width over the image's D
        // (or E when rotated) times 100. For example, width 200 and D 50 give t(400); the bottom
        // is then the top minus the padding minus E (or D).
        if (image != null) {
            image.t(100.0F);
            float scaledSize = rotated != 0 ? image.E : image.D;
            image.t((d - o() - n() - this.b) / scaledSize * 100.0F);
            float scaledExtent = rotated != 0 ? image.D : image.E;
            c = this.e - p() - m() - scaledExtent;
        } else if (rotated == 0 || !(this.z > 0.0F)) {
            ca column = this.t;
            if (column != null) {
                ca copy = ca.d(column);
                // 20000 stands in for an open right edge, used when rotated or when C is set.
                float right = 20000.0F;
                float top;
                float bottom;
                float left;
                // Rotated cells pass the vertical span as the width and start at left 0.
                if (rotated != 0) {
                    top = d - o();
                    float leftEdge = this.b;
                    bottom = n() + leftEdge;
                    left = 0.0F;
                } else {
                    if (!C) {
                        right = d - o();
                    }
                    top = this.e - p();
                    float leftEdge = this.b;
                    left = n() + leftEdge;
                    if (A > 0.0F) {
                        float topEdge = this.e;
                        bottom = m() + topEdge - A;
                    } else {
                        // With no A, the bottom is set far below so that only the content limits
                        // the height.
                        bottom = -1.0737418E09F;
                    }
                }
                // Each max keeps the rectangle from inverting when the padding exceeds the cell
                // size.
                copy.k(left, bottom, left > right ? left : right, bottom > top ? bottom : top);
                try {
                    copy.g(true);
                } catch (ef exception) {
                    // Layout failures come out as an unchecked qg wrapping the ef.
                    throw new qg(exception);
                }
                if (rotated != 0) {
                    c = this.e - p() - m() - copy.L;
                } else {
                    float yLine = copy.k;
                    // The bottom follows the column's k, plus D when H is set, then drops by the
                    // bottom padding.
                    c = (H ? yLine + copy.D : yLine) - m();
                }
            } else {
                c = this.e - this.z;
            }
        } else {
            c = this.e - this.z;
        }
        // A height equal to the top plus bottom padding means the cell has no content, so it is
        // reported as 0.
        float height = f();
        float paddingTop = p();
        if (height == m() + paddingTop) {
            height = 0.0F;
        }
        // A fixed height wins; otherwise the minimum height applies when the content is smaller.
        float limit = this.z;
        // A fixed z wins. Otherwise B applies only when it is positive and above the height: B =
        // 50 and height 30 give 50, while height 80 stays 80. A NaN limit also fails the
        // greater-than test.
        if (!(limit > 0.0F)) {
            limit = B;
            if (!(limit > 0.0F) || !(height < limit)) {
                return height;
            }
        }
        height = limit;
        return height;
    }

    /**
     * Unlike the other constructors, this one sets no defaults, so t stays null and paddings,
     * spans and K keep Java defaults.
     */
    public f70(float llx, float lly, float urx, float ury) {
        super(llx, lly, urx, ury);
    }
}
