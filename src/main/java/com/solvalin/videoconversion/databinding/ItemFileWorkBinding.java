/*
 * Binds the item_file_work layout, whose root is a ConstraintLayout. The inflate overloads create
 * the row and pass its root to bind. bind requires seven child views: the content container, the
 * deletle_cb image, the line_edit and video_edit containers, and the else, image and name views.
 * The lookups run in a fixed order and stop at the first missing view with a NullPointerException
 * naming its resource. As a result, every field of a returned binding is non-null.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ItemFileWorkBinding implements ViewBinding {
  /**
   * Comes from the view given to bind, cast to ConstraintLayout. A root of another type throws
   * ClassCastException only after all seven lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final ImageView deletleCb;

  @NonNull
  public final RelativeLayout lineEdit;

  @NonNull
  public final RelativeLayout videoEdit;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Private, so bind is the only way to build a binding, and it does so only once every lookup has
   * found its view.
   */
  private ItemFileWorkBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout contentLay,
      @NonNull ImageView deletleCb, @NonNull RelativeLayout lineEdit,
      @NonNull RelativeLayout videoEdit, @NonNull TextView viewElse, @NonNull ImageView viewImg,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.deletleCb = deletleCb;
    this.lineEdit = lineEdit;
    this.videoEdit = videoEdit;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemFileWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling addView requires a non-null parent whenever attachToParent is true. With false, parent
   * only lends layout params to the root.
   */
  @NonNull
  public static ItemFileWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the item root rather than the parent, which bind needs for
    // its lookups and its cast.
    View root = inflater.inflate(R.layout.item_file_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order is content_lay, deletle_cb, line_edit, video_edit, viewElse, viewImg, viewName.
    // For example, with line_edit and viewImg both absent, the break occurs at line_edit, so the
    // message names line_edit and the remaining lookups never run.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.deletle_cb;
      ImageView deletleCb = ViewBindings.findChildViewById(rootView, id);
      if (deletleCb == null) {
        break missingId;
      }

      id = R.id.line_edit;
      RelativeLayout lineEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.video_edit;
      RelativeLayout videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.viewElse;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Reached only after all seven views were found.
      return new ItemFileWorkBinding((ConstraintLayout) rootView, contentLay, deletleCb, lineEdit,
          videoEdit, viewElse, viewImg, viewName);
    }
    // Reached only by a break. Converts the id left in id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
