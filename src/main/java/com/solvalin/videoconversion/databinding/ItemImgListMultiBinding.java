/*
 * Inflates item_img_list_multi and keeps typed references to its RelativeLayout root and to an
 * ImageView and two TextViews below it. Both inflate overloads delegate to bind, the only caller
 * of the private constructor. bind resolves each child by id in a fixed order and stops at the
 * first absent one, so an instance exists only when every field is set.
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

public final class ItemImgListMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public static ItemImgListMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgListMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_list_multi, parent, false);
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

  private ItemImgListMultiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgShow,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvDuration, @NonNull TextView tvFormat) {
    this.rootView = rootView;
    this.imgShow = imgShow;
    this.rlItem = rlItem;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
  }

  @NonNull
  public static ItemImgListMultiBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break the exception names the first missing
    // view. If img_show and tv_format are both absent, only img_show is reported because the
    // lookup stops there.
    missingId: {
      id = R.id.img_show;
      ImageView imgShow = ViewBindings.findChildViewById(rootView, id);
      if (imgShow == null) {
        break missingId;
      }

      // rlItem is the root view itself, cast rather than searched for, so it is the same object as
      // rootView and needs no null check. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      return new ItemImgListMultiBinding((RelativeLayout) rootView, imgShow, rlItem, tvDuration,
          tvFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
