/*
 * Serves either as a chain node holding a key, value, hash and next node, or as the controller of
 * a bottom dialog for entering overlay text. In dialog form b is the Dialog, c the ColorSeekBar, d
 * the TextInputEditText preview and a the current text color. Both dialog constructors show the
 * dialog first, then configure its window, look up the views inside it and attach the cancel,
 * color-change and confirm listeners, each of which receives this instance. The edit constructor
 * passes 0 to those listeners and the new-text constructor passes 1.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;

public final class vo {
    /**
     * Hash in chain-node form, text color in dialog form; it is the only field the color listener
     * can change after construction.
     */
    public int a;
    /**
     * Value in chain-node form, the ColorSeekBar in dialog form.
     */
    public Object c;
    /**
     * Next node in chain-node form, the preview text field in dialog form.
     */
    public final Object d;
    /**
     * Key in chain-node form, the Dialog in dialog form.
     */
    public final Object b;

    /**
     * Chain-node form: b holds the key, c the value, d the next node and a the hash.
     */
    public vo(Object key, Object value, int hash, vo next) {
        this.b = key;
        this.c = value;
        this.d = next;
        this.a = hash;
    }

    /**
     * Builds and shows a bottom dialog for editing existing text. a holds -769226 until a color
     * change replaces it.
     */
    public vo(VideoAddTextActivity videoAddTextActivity, String text, int color, xq0 callback) {
        this.a = -769226;
        rd.l(videoAddTextActivity, "context");
        View inflate = videoAddTextActivity.getLayoutInflater().inflate(R.layout.dialog_add_text, (ViewGroup) null);
        // The dialog is shown before its window is configured, so gravity, animation, content and
        // size below are applied to a dialog that is already visible.
        this.b = new Dialog(videoAddTextActivity, R.style.dialog_bottom_full);
        ((Dialog) this.b).show();
        Window window = ((Dialog) this.b).getWindow();
        rd.i(window);
        // Gravity 80 is Gravity.BOTTOM. setLayout(-1, -2) makes the dialog full width with wrapped
        // height.
        window.setGravity(80);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(inflate);
        window.setLayout(-1, -2);
        // The cancel button is wired with kind 0, the same value the color and confirm listeners
        // get in this constructor.
        window.findViewById(R.id.tv_cancle).setOnClickListener(new o0(this, 0));
        View colorSlider = window.findViewById(R.id.colorSlider);
        rd.k(colorSlider, "window.findViewById(R.id.colorSlider)");
        // The cast throws ClassCastException if the layout's colorSlider view is not a
        // ColorSeekBar; the same holds for the preview below.
        this.c = (ColorSeekBar) colorSlider;
        View sampleTextView = window.findViewById(R.id.sample_text);
        rd.k(sampleTextView, "window.findViewById(R.id.sample_text)");
        // The preview is filled with the given text and color and the cursor goes to the end, for
        // example position 5 for "Hello", while the seek bar is set to the same color so both
        // start out matching.
        this.d = (TextInputEditText) sampleTextView;
        ((TextView) this.d).setText(text);
        ((TextView) this.d).setTextColor(color);
        ((EditText) this.d).setSelection(text.length());
        ((ColorSeekBar) this.c).setColor(color);
        ((ColorSeekBar) this.c).setBarHeight(15.0f);
        ((ColorSeekBar) this.c).setThumbHeight(40.0f);
        ((ColorSeekBar) this.c).setBarMargin(15.0f);
        ((ColorSeekBar) this.c).setOnColorChangeListener(new TextColorListener(this, 0));
        // The confirm listener receives this instance, the activity and the xq0 callback, so it
        // can read the preview text and color when pressed.
        window.findViewById(R.id.tv_sure).setOnClickListener(new DialogConfirmClickListener(this, videoAddTextActivity, callback, 0));
    }

    /**
     * Variant for new text. No initial text or color is set, so the preview keeps its layout
     * defaults. The listeners use kind 1 and the callback is a yq0.
     */
    public vo(VideoAddTextActivity videoAddTextActivity, yq0 callback) {
        this.a = -769226;
        // Unlike the edit constructor, no check is made on the activity argument before it is
        // used.
        View inflate = videoAddTextActivity.getLayoutInflater().inflate(R.layout.dialog_add_text, (ViewGroup) null);
        this.b = new Dialog(videoAddTextActivity, R.style.dialog_bottom_full);
        ((Dialog) this.b).show();
        Window window = ((Dialog) this.b).getWindow();
        rd.i(window);
        window.setGravity(80);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setContentView(inflate);
        window.setLayout(-1, -2);
        window.findViewById(R.id.tv_cancle).setOnClickListener(new o0(this, 1));
        View colorSlider = window.findViewById(R.id.colorSlider);
        rd.k(colorSlider, "window.findViewById(R.id.colorSlider)");
        this.c = (ColorSeekBar) colorSlider;
        View sampleTextView = window.findViewById(R.id.sample_text);
        rd.k(sampleTextView, "window.findViewById(R.id.sample_text)");
        this.d = (TextInputEditText) sampleTextView;
        ((ColorSeekBar) this.c).setBarHeight(15.0f);
        ((ColorSeekBar) this.c).setThumbHeight(40.0f);
        ((ColorSeekBar) this.c).setBarMargin(15.0f);
        ((ColorSeekBar) this.c).setOnColorChangeListener(new TextColorListener(this, 1));
        window.findViewById(R.id.tv_sure).setOnClickListener(new DialogConfirmClickListener(this, videoAddTextActivity, callback, 1));
    }
}
