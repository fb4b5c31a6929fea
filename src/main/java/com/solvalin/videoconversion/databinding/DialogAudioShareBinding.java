/*
 * Binds the audio-share dialog layout to typed fields: a closing LinearLayout, a convert TextView
 * and a RecyclerView. inflate builds the tree from dialog_audio_share and calls bind. bind looks
 * up each of the three children in a fixed order and constructs the object only if none is
 * missing. Otherwise it throws with the name of the first missing id. Callers attach their own
 * adapter and click listeners to the exposed fields after binding.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class DialogAudioShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  /**
   * The list starts with no adapter or layout manager of its own, so whoever binds this must set
   * them before items can show.
   */
  @NonNull
  public final RecyclerView videoFormatList;

  private DialogAudioShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand below means the return value is always
    // the layout root, whether or not it was attached.
    View root = inflater.inflate(R.layout.dialog_audio_share, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioShareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order close_dialog_lay, convert_btn, video_format_list. The first null
    // breaks out with id still holding that id, so later views are not searched.
    missingId: {
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = ViewBindings.findChildViewById(rootView, id);
      if (videoFormatList == null) {
        break missingId;
      }

      // Succeeds only when the layout's top view is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new DialogAudioShareBinding((LinearLayout) rootView, closeDialogLay, convertBtn,
          videoFormatList);
    }
    // Gives the readable resource name of the id that failed, so the exception message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
