// Stand-in for the QQ open SDK's avatar crop view (obfuscated members as the app's code uses them): an ImageView that keeps its crop state.
package com.tencent.connect.avatar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.widget.ImageView;

public class c extends ImageView {
    public static int p;

    /** The image matrix being edited. */
    public Matrix b = new Matrix();
    /** Maximum and minimum scale. */
    public float e;
    public float f;
    /** The picked image. */
    public Bitmap g;
    /** Whether an animation is running. */
    public boolean h;
    /** Horizontal offset of the image. */
    public float i;
    /** Whether the user moved the image. */
    public boolean n;
    /** The crop area. */
    public Rect o;

    public c(Context context) {
        super(context);
    }

    /** Shows the edited matrix. */
    public void b() {
        setImageMatrix(b);
    }
}
