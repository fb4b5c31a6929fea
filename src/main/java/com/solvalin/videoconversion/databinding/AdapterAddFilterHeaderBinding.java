/*
 * Wraps the adapter_add_filter_header layout, a LinearLayout root holding an ImageView and a
 * RelativeLayout, in a ViewBinding. Both inflate methods end in bind, and bind ends either in the
 * private constructor or in an exception, so every instance holds non-null references to all three
 * views.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class AdapterAddFilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public static AdapterAddFilterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddFilterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means parent only supplies layout params, and the addView below does the
    // attaching; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_add_filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private AdapterAddFilterHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemImageView, @NonNull RelativeLayout rlCancel) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.rlCancel = rlCancel;
  }

  @NonNull
  public static AdapterAddFilterHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the identifier of the latest lookup, so a break out of this block lets the
    // code below name the exact view that was missing.
    missingId: {
      id = R.id.item_image_view;
      ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      return new AdapterAddFilterHeaderBinding((LinearLayout) rootView, itemImageView, rlCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
