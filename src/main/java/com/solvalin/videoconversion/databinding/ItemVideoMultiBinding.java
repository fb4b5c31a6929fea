/*
 * Inflates item_video_multi and holds its ConstraintLayout root and five children found under it:
 * three ImageViews (inCheck, ivPlay and viewImg) and two TextViews. inflate builds the view and
 * optionally attaches it, then bind looks up in_check, iv_play, tv_duration, tv_format and viewImg
 * in that order. bind throws on the first absent id and constructs the instance only when all five
 * exist.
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

public final class ItemVideoMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView inCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public static ItemVideoMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root for bind; the parent, when given, only
    // contributes layout params.
    View root = inflater.inflate(R.layout.item_video_multi, parent, false);
    // Requires a non-null parent; a true flag with a null parent throws NullPointerException on
    // addView.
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

  private ItemVideoMultiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView inCheck,
      @NonNull ImageView ivPlay, @NonNull TextView tvDuration, @NonNull TextView tvFormat,
      @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.inCheck = inCheck;
    this.ivPlay = ivPlay;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.viewImg = viewImg;
  }

  @NonNull
  public static ItemVideoMultiBinding bind(@NonNull View rootView) {
    // Left unassigned until the first lookup. After a break it holds the id whose lookup returned
    // null, e.g. R.id.iv_play when in_check exists but iv_play does not.
    int id;
    missingId: {
      id = R.id.in_check;
      ImageView inCheck = ViewBindings.findChildViewById(rootView, id);
      if (inCheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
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

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // Every argument here was checked non-null above; the root cast throws ClassCastException if
      // this view is not a ConstraintLayout.
      return new ItemVideoMultiBinding((ConstraintLayout) rootView, inCheck, ivPlay, tvDuration,
          tvFormat, viewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
