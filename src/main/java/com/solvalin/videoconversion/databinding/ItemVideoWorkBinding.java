/*
 * Inflates item_video_work and holds its ConstraintLayout root with seven children: three
 * RelativeLayouts, two ImageViews and two TextViews, including deletleCb and lineEdit. inflate
 * creates the view and can add it to a parent before bind runs. bind searches under the root for
 * each of the seven ids in order and throws NullPointerException naming the first missing one.
 * Otherwise it passes all views to the private constructor, so instances come only from bind and
 * their fields never change.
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

public final class ItemVideoWorkBinding implements ViewBinding {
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

  @NonNull
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; with a non-null parent the root still
    // gets that parent's layout params.
    View root = inflater.inflate(R.layout.item_video_work, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemVideoWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull ImageView deletleCb,
      @NonNull RelativeLayout lineEdit, @NonNull RelativeLayout videoEdit,
      @NonNull TextView viewElse, @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.deletleCb = deletleCb;
    this.lineEdit = lineEdit;
    this.videoEdit = videoEdit;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @NonNull
  public static ItemVideoWorkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still set to the
    // one that failed. With seven lookups in sequence, a missing viewName is reached and reported
    // only after the six before it were found.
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
      // lineEdit is typed as a RelativeLayout here, so the layout must declare line_edit as one.
      // The generic result of findChildViewById is cast on assignment and throws
      // ClassCastException otherwise.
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

      return new ItemVideoWorkBinding((ConstraintLayout) rootView, contentLay, deletleCb,
          lineEdit, videoEdit, viewElse, viewImg, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
