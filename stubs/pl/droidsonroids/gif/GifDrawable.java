// Stand-in for android-gif-drawable's GifDrawable, whose native decoder does not run under
// Robolectric: the GIF's first frame, decoded with BitmapFactory, as a still drawable.
package pl.droidsonroids.gif;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ConcurrentLinkedQueue;

public class GifDrawable extends BitmapDrawable {
    /** Animation listeners; a still frame never ends a loop, so none is ever called. */
    public final ConcurrentLinkedQueue<AnimationListener> mListeners = new ConcurrentLinkedQueue<>();

    public GifDrawable(AssetFileDescriptor afd) throws IOException {
        super(null, decode(afd));
    }

    private static Bitmap decode(AssetFileDescriptor afd) throws IOException {
        Bitmap bitmap;
        try (InputStream in = afd.createInputStream()) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("not a decodable image");
        }
        return bitmap;
    }
}
