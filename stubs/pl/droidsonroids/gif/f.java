// Stand-in for android-gif-drawable's view helper (obfuscated name `f`): which resource types may hold
// a GIF, and applying such a resource to an ImageView directly as a still frame.
package pl.droidsonroids.gif;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import java.util.Arrays;
import java.util.List;

public class f {
    public static final List<String> a = Arrays.asList("raw", "drawable", "mipmap");

    /** Sets the resource as the view's image or background; false when it is not a decodable image. */
    public static boolean d(ImageView view, boolean isSource, int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(view.getResources(), resId);
        if (bitmap == null) {
            return false;
        }
        BitmapDrawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        if (isSource) {
            view.setImageDrawable(drawable);
        } else {
            view.setBackground(drawable);
        }
        return true;
    }
}
