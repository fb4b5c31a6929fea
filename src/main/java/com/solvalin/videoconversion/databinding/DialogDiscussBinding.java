/*
 * Exposes the views of the discuss dialog layout, whose root is a ConstraintLayout: one TextView
 * button, two images and two title texts. inflate builds the tree and bind checks the five
 * children one by one. The object exists only if all five were found, so its public fields are
 * never null. If any lookup fails, bind throws naming that view.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class DialogDiscussBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDiscuss;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound to tv_title_02, a separate view from tv_title; the two are looked up independently.
   */
  @NonNull
  public final TextView tvTitle02;

  /**
   * Private, so instances come from bind only, once each view was found.
   */
  private DialogDiscussBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDiscuss,
      @NonNull ImageView ivClose, @NonNull ImageView ivTop, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle02) {
    this.rootView = rootView;
    this.btnDiscuss = btnDiscuss;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the ConstraintLayout root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.dialog_discuss, parent, false);
    // Requires a non-null parent; a null one makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDiscussBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups go btn_discuss, iv_close, iv_top, tv_title, tv_title_02. The first null jumps past
    // the return with id naming that view, so the error points at the earliest missing one in this
    // order.
    missingId: {
      id = R.id.btn_discuss;
      TextView btnDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscuss == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogDiscussBinding((ConstraintLayout) rootView, btnDiscuss, ivClose, ivTop,
          tvTitle, tvTitle02);
    }
    // The failing id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
