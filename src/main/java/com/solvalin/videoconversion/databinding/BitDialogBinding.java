/*
 * Wraps the bit_dialog layout, a RelativeLayout root with two LinearLayout containers, two
 * TextViews, an EditText and a RecyclerView, in a ViewBinding. inflate builds the view tree and
 * hands it to bind, which resolves every child by id and passes them to the private constructor.
 * If any id is absent it throws instead, so holders of a binding can use all six fields without
 * null checks.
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

public final class BitDialogBinding implements ViewBinding {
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

  /**
   * Bound without an adapter or layout manager, since bind sets nothing on any view it finds.
   */
  @NonNull
  public final RecyclerView videoFrameList;

  @NonNull
  public static BitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachment happens below, only when attachToParent
    // is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.bit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BitDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull EditText editFrame, @NonNull TextView myText,
      @NonNull LinearLayout myselfSoultion, @NonNull RecyclerView videoFrameList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editFrame = editFrame;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.videoFrameList = videoFrameList;
  }

  @NonNull
  public static BitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks follow field order: close_dialog_lay, convert_btn, edit_frame, my_text,
    // myself_soultion, video_frame_list. The first null ends the block with id still set to that
    // view's identifier.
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

      // The root cast runs only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view message.
      return new BitDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn, editFrame,
          myText, myselfSoultion, videoFrameList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
