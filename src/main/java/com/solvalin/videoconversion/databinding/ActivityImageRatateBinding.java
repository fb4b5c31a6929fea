/*
 * Wraps one inflated activity_image_ratate view tree in typed references to eight required child
 * views and its CoordinatorLayout root. Inflation and binding are split: both inflate methods
 * build the tree and then call bind, and bind can also be used alone on a tree the caller
 * inflated. bind searches the tree in a fixed order and stops at the first view it cannot find, so
 * the order decides which ID an error reports.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityImageRatateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btClockwise;

  @NonNull
  public final TextView btInverse;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewImage;

  private ActivityImageRatateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btClockwise, @NonNull TextView btInverse,
      @NonNull FrameLayout flPageBanner, @NonNull RelativeLayout rlVideoPlayer,
      @NonNull TextView saveVideo, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btClockwise = btClockwise;
    this.btInverse = btInverse;
    this.flPageBanner = flPageBanner;
    this.rlVideoPlayer = rlVideoPlayer;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageRatateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container layout
    // params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageRatateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView yourself gives the same tree,
    // but it lets bind receive the layout's own root rather than the parent. addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_ratate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageRatateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Say bt_clockwise, bt_inverse and fl_page_banner resolve but rl_videoPlayer does not. The
    // break leaves id as R.id.rl_videoPlayer, and the later views are never searched.
    missingId: {
      id = R.id.bt_clockwise;
      TextView btClockwise = ViewBindings.findChildViewById(rootView, id);
      if (btClockwise == null) {
        break missingId;
      }

      id = R.id.bt_inverse;
      TextView btInverse = ViewBindings.findChildViewById(rootView, id);
      if (btInverse == null) {
        break missingId;
      }

      id = R.id.fl_page_banner;
      // The assignment fixes the expected type, so a view with this ID of a type other than
      // FrameLayout throws ClassCastException rather than counting as missing.
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPageBanner == null) {
        break missingId;
      }

      id = R.id.rl_videoPlayer;
      RelativeLayout rlVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoPlayer == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed; any failure jumps past this line to the
      // error path.
      return new ActivityImageRatateBinding((CoordinatorLayout) rootView, btClockwise, btInverse,
          flPageBanner, rlVideoPlayer, saveVideo, toolbar, tvTitle, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from the root's Resources. If the ID has no name, getResourceName
    // throws Resources.NotFoundException before this exception is built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
