/*
 * Inflates the item_img_list layout and holds direct references to its RelativeLayout root, one
 * ImageView and two TextViews, so callers reach them without repeated lookups. Either inflate
 * overload ends in bind. bind looks up each required child by id, casts the root, and throws if a
 * child is missing. The private constructor is reached only from bind, so every instance has all
 * fields non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ItemImgListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params. Passing
    // false keeps the returned view as the item root rather than the parent, so bind receives the
    // right view.
    View root = inflater.inflate(R.layout.item_img_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemImgListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShow,
      @NonNull TextView tvDuration, @NonNull TextView tvFormat) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
  }

  @NonNull
  public static ItemImgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      return new ItemImgListBinding((RelativeLayout) rootView, imgShow, tvDuration, tvFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
