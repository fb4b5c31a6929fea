/*
 * Inflates or wraps the frame_dialog layout and keeps direct references to its six id'd child
 * views and its RelativeLayout root. Both inflate overloads end in bind, which looks every view up
 * once, in a fixed order. Only after every lookup succeeds does bind call the private constructor,
 * so an instance never holds a null view. Callers then read the public final fields instead of
 * searching the view tree again.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

/**
 * A view binding for the component frame_dialog.
 */
public final class FrameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final EditText editFrame;

  @NonNull
  public final TextView myText;

  @NonNull
  public final LinearLayout myselfSoultion;

  @NonNull
  public final RecyclerView videoFrameList;

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FrameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the parent only supplies layout params and
    // the inflater returns the layout root rather than the parent; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.frame_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first required view
    // that was not found. When several views are absent, the order below decides which one is
    // reported.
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

      id = R.id.edit_frame;
      EditText editFrame = ViewBindings.findChildViewById(rootView, id);
      if (editFrame == null) {
        break missingId;
      }

      id = R.id.my_text;
      TextView myText = ViewBindings.findChildViewById(rootView, id);
      if (myText == null) {
        break missingId;
      }

      id = R.id.myself_soultion;
      LinearLayout myselfSoultion = ViewBindings.findChildViewById(rootView, id);
      if (myselfSoultion == null) {
        break missingId;
      }

      id = R.id.video_frame_list;
      RecyclerView videoFrameList = ViewBindings.findChildViewById(rootView, id);
      if (videoFrameList == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FrameDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn, editFrame,
          myText, myselfSoultion, videoFrameList);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private FrameDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull EditText editFrame, @NonNull TextView myText, @NonNull LinearLayout myselfSoultion,
      @NonNull RecyclerView videoFrameList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editFrame = editFrame;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.videoFrameList = videoFrameList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
