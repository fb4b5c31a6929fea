/*
 * Holds typed references to the views of the dialog_voice layout: two SeekBars, two TextViews and
 * two ImageViews under a LinearLayout root. Callers get an instance from inflate, which builds the
 * layout and passes it to bind, or from bind on a view that already exists. bind resolves every
 * child before it constructs the binding, so a returned binding never has a null field.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class DialogVoiceBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot, which is the view callers place in a
   * dialog or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar bgVoiceSeek;

  @NonNull
  public final TextView bgVoiceText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final SeekBar videoSeek;

  @NonNull
  public final TextView videoSeekText;

  private DialogVoiceBinding(@NonNull LinearLayout rootView, @NonNull SeekBar bgVoiceSeek,
      @NonNull TextView bgVoiceText, @NonNull ImageView ivClose, @NonNull ImageView ivConfirm,
      @NonNull SeekBar videoSeek, @NonNull TextView videoSeekText) {
    this.rootView = rootView;
    this.bgVoiceSeek = bgVoiceSeek;
    this.bgVoiceText = bgVoiceText;
    this.ivClose = ivClose;
    this.ivConfirm = ivConfirm;
    this.videoSeek = videoSeek;
    this.videoSeekText = videoSeekText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: the root gets no parent layout params and is attached nowhere.
   */
  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent lets the root's layout params apply, but attaching is left to addView
   * so the returned root is the inflated view and not parent. Passing true with a null parent
   * fails at addView.
   */
  @NonNull
  public static DialogVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in a fixed order, and id is set before each one, so a break leaves id
   * naming the first missing view and skips the rest. Example: if iv_confirm is absent, ivClose is
   * found, ivConfirm comes back null and the exception names iv_confirm.
   */
  @NonNull
  public static DialogVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bgVoiceSeek;
      SeekBar bgVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (bgVoiceSeek == null) {
        break missingId;
      }

      id = R.id.bgVoiceText;
      TextView bgVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (bgVoiceText == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.videoSeek;
      SeekBar videoSeek = ViewBindings.findChildViewById(rootView, id);
      if (videoSeek == null) {
        break missingId;
      }

      id = R.id.videoSeekText;
      TextView videoSeekText = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // not the missing-view error.
      return new DialogVoiceBinding((LinearLayout) rootView, bgVoiceSeek, bgVoiceText, ivClose,
          ivConfirm, videoSeek, videoSeekText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
