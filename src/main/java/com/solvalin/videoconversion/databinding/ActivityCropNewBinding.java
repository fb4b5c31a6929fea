/*
 * Collects typed, non-null references to the views of the activity_crop_new layout, whose root is
 * a ConstraintLayout. inflate builds the tree and defers to bind, which looks up twelve child ids
 * in order. bind stops at the first absent id and throws a NullPointerException naming it. The
 * root is held twice: privately for getRoot and publicly as rootview, and both refer to the same
 * instance cast from bind's argument.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.huawei.util.CropView;

public final class ActivityCropNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as the public rootview field, not a separate
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backCropVideo;

  @NonNull
  public final ImageView containCropVideo;

  /**
   * A view class from the app's own package. The view found under image_crop_view must be of this
   * class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CropView imageCropView;

  @NonNull
  public final ImageView playbtn;

  @NonNull
  public final RelativeLayout preview;

  @NonNull
  public final RecyclerView recyclerviewCropVideo;

  @NonNull
  public final TextView resetCropVideo;

  /**
   * Filled by casting the root passed to bind rather than by an id lookup, so it never triggers
   * the missing-id exception.
   */
  @NonNull
  public final ConstraintLayout rootview;

  @NonNull
  public final TextView rotateCropVideo;

  @NonNull
  public final TextView seekTotal;

  @NonNull
  public final TextView starttime;

  @NonNull
  public final SeekBar videoseekbar;

  @NonNull
  public final LinearLayout viewpreview;

  /**
   * Private, so the only route to an instance is bind, after every lookup has returned a view.
   */
  private ActivityCropNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backCropVideo, @NonNull ImageView containCropVideo,
      @NonNull CropView imageCropView, @NonNull ImageView playbtn, @NonNull RelativeLayout preview,
      @NonNull RecyclerView recyclerviewCropVideo, @NonNull TextView resetCropVideo,
      @NonNull ConstraintLayout rootview, @NonNull TextView rotateCropVideo,
      @NonNull TextView seekTotal, @NonNull TextView starttime, @NonNull SeekBar videoseekbar,
      @NonNull LinearLayout viewpreview) {
    this.rootView = rootView;
    this.backCropVideo = backCropVideo;
    this.containCropVideo = containCropVideo;
    this.imageCropView = imageCropView;
    this.playbtn = playbtn;
    this.preview = preview;
    this.recyclerviewCropVideo = recyclerviewCropVideo;
    this.resetCropVideo = resetCropVideo;
    this.rootview = rootview;
    this.rotateCropVideo = rotateCropVideo;
    this.seekTotal = seekTotal;
    this.starttime = starttime;
    this.videoseekbar = videoseekbar;
    this.viewpreview = viewpreview;
  }

  /**
   * Returns the ConstraintLayout type directly, so callers need no cast from View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root even though attachToRoot is false; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_crop_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout holding all
   * twelve ids.
   */
  @NonNull
  public static ActivityCropNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Success returns from inside this labeled block, so the lines after it run only after a break
    // from a failed lookup.
    missingId: {
      id = R.id.back_crop_video;
      ImageView backCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (backCropVideo == null) {
        break missingId;
      }

      id = R.id.contain_crop_video;
      ImageView containCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (containCropVideo == null) {
        break missingId;
      }

      id = R.id.image_crop_view;
      CropView imageCropView = ViewBindings.findChildViewById(rootView, id);
      if (imageCropView == null) {
        break missingId;
      }

      id = R.id.playbtn;
      ImageView playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.preview;
      RelativeLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerview_crop_video;
      RecyclerView recyclerviewCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCropVideo == null) {
        break missingId;
      }

      id = R.id.reset_crop_video;
      TextView resetCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (resetCropVideo == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another class therefore throws a
      // ClassCastException here, after seven ids were found, and the remaining five are never
      // checked.
      ConstraintLayout rootview = (ConstraintLayout) rootView;

      id = R.id.rotate_crop_video;
      TextView rotateCropVideo = ViewBindings.findChildViewById(rootView, id);
      if (rotateCropVideo == null) {
        break missingId;
      }

      id = R.id.seek_total;
      TextView seekTotal = ViewBindings.findChildViewById(rootView, id);
      if (seekTotal == null) {
        break missingId;
      }

      id = R.id.starttime;
      TextView starttime = ViewBindings.findChildViewById(rootView, id);
      if (starttime == null) {
        break missingId;
      }

      id = R.id.videoseekbar;
      SeekBar videoseekbar = ViewBindings.findChildViewById(rootView, id);
      if (videoseekbar == null) {
        break missingId;
      }

      id = R.id.viewpreview;
      LinearLayout viewpreview = ViewBindings.findChildViewById(rootView, id);
      if (viewpreview == null) {
        break missingId;
      }

      // Casting rootView again yields the instance already held in rootview, so getRoot() and
      // rootview are interchangeable.
      return new ActivityCropNewBinding((ConstraintLayout) rootView, backCropVideo,
          containCropVideo, imageCropView, playbtn, preview, recyclerviewCropVideo, resetCropVideo,
          rootview, rotateCropVideo, seekTotal, starttime, videoseekbar, viewpreview);
    }
    // id still holds whichever lookup failed. If seek_total were missing, for instance, its
    // resource name would complete the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
