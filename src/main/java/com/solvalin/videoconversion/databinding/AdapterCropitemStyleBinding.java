/*
 * Wraps the adapter_cropitem_style layout, a ConstraintLayout root with an ImageView and a
 * TextView, in a ViewBinding. The inflate methods funnel into bind, which resolves the children by
 * id in a fixed order and either builds the binding or throws, naming the first one it could not
 * find.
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

public final class AdapterCropitemStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  /**
   * Same object as the private root view, exposed under this public name.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView style;

  @NonNull
  public static AdapterCropitemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropitemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_cropitem_style, parent, false);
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

  private AdapterCropitemStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImageView, @NonNull ConstraintLayout rootview,
      @NonNull TextView style) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.rootview = rootview;
    this.style = style;
  }

  @NonNull
  public static AdapterCropitemStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // No lookup is needed for rootview because it is the root itself, so this cast, like the one
      // in the return, throws ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.style;
      TextView style = ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      return new AdapterCropitemStyleBinding((ConstraintLayout) rootView, itemImageView, rootview,
          style);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
