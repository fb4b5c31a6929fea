/*
 * Holds typed references to the views of the add-text dialog layout: a ColorSeekBar, a text input
 * field, a cancel image and a confirm text. An instance is obtained either through inflate, which
 * builds the view tree and passes it to bind, or by calling bind on a tree that already exists.
 * bind looks up every child by id and calls the private constructor only when all four were found,
 * so every public field is non-null on any instance. getRoot hands back the top LinearLayout to
 * place in a dialog.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.solvalin.videoconversion.R;

public final class DialogAddTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorSeekBar colorSlider;

  @NonNull
  public final TextInputEditText sampleText;

  @NonNull
  public final ImageView tvCancle;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the only way to get an instance is through bind, after each view has been checked
   * for null.
   */
  private DialogAddTextBinding(@NonNull LinearLayout rootView, @NonNull ColorSeekBar colorSlider,
      @NonNull TextInputEditText sampleText, @NonNull ImageView tvCancle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.colorSlider = colorSlider;
    this.sampleText = sampleText;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root gets no layout params from a parent and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned root is the layout's own top view and
    // not the parent; a non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_add_text, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddTextBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup and leaves the block on the first null, so id names the
    // view that was not found. For example, if tv_cancle is absent, the tv_sure lookup never runs
    // and the error names tv_cancle.
    missingId: {
      id = R.id.colorSlider;
      ColorSeekBar colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.sample_text;
      TextInputEditText sampleText = ViewBindings.findChildViewById(rootView, id);
      if (sampleText == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      ImageView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogAddTextBinding((LinearLayout) rootView, colorSlider, sampleText, tvCancle,
          tvSure);
    }
    // getResourceName turns the int id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
