/*
 * Inflates item_video_format and holds its ConstraintLayout root together with a RelativeLayout,
 * an ImageView and three TextViews, among them tvZhuanhua. Both inflate overloads route into bind.
 * bind finds each child by id in order and throws at the first missing one. Otherwise it calls the
 * private constructor, so any instance has every field non-null.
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

public final class ItemVideoFormatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView tvZhuanhua;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container. false is required here
    // because attaching to null would throw.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the item root that bind expects, instead of the parent.
    View root = inflater.inflate(R.layout.item_video_format, parent, false);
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

  /**
   * Private, so instances come only from bind after each reference has been checked.
   */
  private ItemVideoFormatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull TextView tvZhuanhua, @NonNull TextView viewElse,
      @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.tvZhuanhua = tvZhuanhua;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @NonNull
  public static ItemVideoFormatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. With both
      // content_lay and viewName absent, the exception names content_lay.
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.tv_zhuanhua;
      TextView tvZhuanhua = ViewBindings.findChildViewById(rootView, id);
      if (tvZhuanhua == null) {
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

      // Casting to ConstraintLayout requires the bound view to be the root of this layout; another
      // root type throws ClassCastException even after all lookups succeed.
      return new ItemVideoFormatBinding((ConstraintLayout) rootView, contentLay, tvZhuanhua,
          viewElse, viewImg, viewName);
    }
    // The message uses the resource name in package:type/entry form, e.g.
    // com.solvalin.videoconversion:id/viewName, rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
