/*
 * Binds the resoution_dialog layout, whose root is a RelativeLayout. It exposes two text inputs, a
 * list, several text views and two containers as public final fields. The inflate overloads create
 * the tree and call bind. bind resolves eight children by id in a fixed order and builds the
 * binding only when all of them are present; otherwise it throws, naming the first missing id.
 * Callers read the fields directly, and none of them changes after construction.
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

public final class ResoutionDialogBinding implements ViewBinding {
  /**
   * The RelativeLayout root that bind received and that getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  /**
   * Typed as EditText, so the layout must declare an EditText or a subclass under edit_high; any
   * other class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final EditText editHigh;

  @NonNull
  public final EditText editWidth;

  @NonNull
  public final TextView myText;

  @NonNull
  public final LinearLayout myselfSoultion;

  @NonNull
  public final TextView resoutionText;

  /**
   * Bound only as a RecyclerView, so whoever uses this binding must supply its adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView videoFormatList;

  private ResoutionDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull EditText editHigh, @NonNull EditText editWidth, @NonNull TextView myText,
      @NonNull LinearLayout myselfSoultion, @NonNull TextView resoutionText,
      @NonNull RecyclerView videoFormatList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.editHigh = editHigh;
    this.editWidth = editWidth;
    this.myText = myText;
    this.myselfSoultion = myselfSoultion;
    this.resoutionText = resoutionText;
    this.videoFormatList = videoFormatList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResoutionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResoutionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; adding to it is done below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.resoution_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResoutionDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup first records its id, so the exception after the labeled block reports the id
      // that actually failed.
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

      // edit_high is checked before edit_width. If both are missing, the message names edit_high.
      id = R.id.edit_high;
      EditText editHigh = ViewBindings.findChildViewById(rootView, id);
      if (editHigh == null) {
        break missingId;
      }

      id = R.id.edit_width;
      EditText editWidth = ViewBindings.findChildViewById(rootView, id);
      if (editWidth == null) {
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

      id = R.id.resoution_text;
      TextView resoutionText = ViewBindings.findChildViewById(rootView, id);
      if (resoutionText == null) {
        break missingId;
      }

      id = R.id.video_format_list;
      RecyclerView videoFormatList = ViewBindings.findChildViewById(rootView, id);
      if (videoFormatList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. The arguments follow the constructor's
      // order.
      return new ResoutionDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          editHigh, editWidth, myText, myselfSoultion, resoutionText, videoFormatList);
    }
    // Reached only by a break, with id set to the missing child's id; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
