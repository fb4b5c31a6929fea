/*
 * Binds the activity_videoshow layout's widgets to typed final fields, which include the video
 * view, the toolbar and several LinearLayout containers. The inflate methods create the layout's
 * view tree and pass its root to bind. bind looks up seventeen views by ID in a fixed order and
 * builds the binding only when every lookup succeeds. Otherwise it throws a NullPointerException
 * with the resource name of the first missing ID.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

/**
 * Holds direct references into one view tree. Creating another binding from a new inflate call
 * gives a separate tree with separate views.
 */
public final class ActivityVideoshowBinding implements ViewBinding {
  /**
   * Private, returned by getRoot. The CoordinatorLayout type requires the layout's root element to
   * be that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final LinearLayout rlBottm;

  /**
   * Typed as LinearLayout in this layout, so rl_time in activity_videoshow must be a LinearLayout
   * or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * An android.widget.VideoView bound under the ID videoView. A type mismatch in the layout
   * surfaces as ClassCastException inside bind.
   */
  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout viewConfirm;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewKj;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final LinearLayout viewRename;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Private, so instances come only from bind, after each of the seventeen views has passed its
   * null check.
   */
  private ActivityVideoshowBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull LinearLayout rlBottm,
      @NonNull LinearLayout rlTime, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLay, @NonNull TextView tvTitle, @NonNull VideoView videoView,
      @NonNull LinearLayout viewConfirm, @NonNull ImageView viewHt, @NonNull ImageView viewKj,
      @NonNull ImageView viewPlays, @NonNull LinearLayout viewRename,
      @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlBottm = rlBottm;
    this.rlTime = rlTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewConfirm = viewConfirm;
    this.viewHt = viewHt;
    this.viewKj = viewKj;
    this.viewPlays = viewPlays;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the exact view object passed to bind, for use with setContentView or as a fragment's
    // view.
    return rootView;
  }

  @NonNull
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root is neither
    // attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityVideoshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the return value is the layout root, which is what bind
    // needs, not the parent.
    View root = inflater.inflate(R.layout.activity_videoshow, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the same root in hand for bind in both branches.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all seventeen IDs below. The view passed in must itself
   * be a CoordinatorLayout.
   */
  @NonNull
  public static ActivityVideoshowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's ID. Only the
    // final return leaves it normally.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fl_page_banner;
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPageBanner == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.rl_bottm;
      LinearLayout rlBottm = ViewBindings.findChildViewById(rootView, id);
      if (rlBottm == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        // Example: if every view up to toolbar is found but top_lay is missing, id is R.id.top_lay
        // at the break. The message names top_lay, and the remaining lookups never run.
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      LinearLayout viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = ViewBindings.findChildViewById(rootView, id);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewKj;
      ImageView viewKj = ViewBindings.findChildViewById(rootView, id);
      if (viewKj == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewRename;
      LinearLayout viewRename = ViewBindings.findChildViewById(rootView, id);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.viewShare;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException when the layout root is another view
      // class.
      return new ActivityVideoshowBinding((CoordinatorLayout) rootView, endTime, flPageBanner,
          llTime, prossBar, rlBottm, rlTime, startTime, toolbar, topLay, tvTitle, videoView,
          viewConfirm, viewHt, viewKj, viewPlays, viewRename, viewShare);
    }
    // getResourceName converts the integer ID to a package:type/entry string so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
