// Stand-in for the QQ open SDK's avatar crop screen (obfuscated members as the app's code uses them):
// an Activity holding the fields the app's listeners read. Setting a QQ avatar is not possible without
// the SDK, so a cropped image ends the screen as cancelled.
package com.tencent.connect.avatar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class ImageActivity extends Activity {
    /** The crop view. */
    public c e;
    /** The two buttons. */
    public TextView f;
    public TextView g;
    /** The crop frame. */
    public CropFrame h;
    /** The progress view. */
    public View j;
    /** Whether the image was already cropped once. */
    public boolean l;
    /** When the screen was opened, in ms. */
    public long m;
    /** The crop area. */
    public Rect o;
    /** The picked image. */
    public Bitmap q;
    /** The root view. */
    public View r;

    /** The frame that marks the crop area: the largest centred square. */
    public static class CropFrame extends View {
        public CropFrame(Context context) {
            super(context);
        }

        public Rect a() {
            int size = Math.min(getWidth(), getHeight());
            int left = (getWidth() - size) / 2;
            int top = (getHeight() - size) / 2;
            return new Rect(left, top, left + size, top + size);
        }
    }

    /** Takes the cropped image; the avatar cannot be set, so the screen ends as cancelled. */
    public void d(Bitmap bitmap) {
        setResult(RESULT_CANCELED);
        g();
    }

    /** Reports an error. */
    public void c(int code, String data, String message, String detail) {
        Log.w("ImageActivity", code + " " + message + " " + detail);
    }

    public void e(String message, int duration) {
        Toast.makeText(this, message, duration).show();
    }

    /** Reports a statistics event; there is nowhere to report to. */
    public void f(String event, long costMillis) {
    }

    public void g() {
        finish();
    }
}
