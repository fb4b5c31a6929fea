/*
 * Binds the activity_video_ratate layout to typed final fields: a CoordinatorLayout root and
 * sixteen views found by id beneath it. inflate creates the tree and passes it to bind. bind
 * checks the ids one at a time and builds the object only when all are present, so every field is
 * non-null in any instance. Otherwise it throws, naming the first absent id. The videoPlayer field
 * has the project type JZVideoPlayerStandardLoopVideo, so the view with that id must be an
 * instance of it.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.utils.JZVideoPlayerStandardLoopVideo;

public final class ActivityVideoRatateBinding implements ViewBinding {
  /**
   * Held as a CoordinatorLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btClockwise;

  @NonNull
  public final TextView btInverse;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RelativeLayout rlVideoPlayer;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  /**
   * Named view but typed TextView; it stores the TextView found under id view.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private: only bind calls it, with all sixteen views already checked for null.
   */
  private ActivityVideoRatateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btClockwise, @NonNull TextView btInverse, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RelativeLayout rlTime,
      @NonNull RelativeLayout rlVideoPlayer, @NonNull TextView saveVideo,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btClockwise = btClockwise;
    this.btInverse = btInverse;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlTime = rlTime;
    this.rlVideoPlayer = rlVideoPlayer;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the root comes back detached and
   * without container LayoutParams.
   */
  @NonNull
  public static ActivityVideoRatateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRatateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the CoordinatorLayout root rather than parent,
    // while parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_video_ratate, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an activity_video_ratate root; the final cast throws ClassCastException
   * unless it is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityVideoRatateBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Check order decides which id is reported: with bt_clockwise present and both rl_time and
      // view missing, the break at rl_time comes first, so the message names rl_time.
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

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The lookup result is cast to JZVideoPlayerStandardLoopVideo at this assignment, so a view
      // of another type under this id throws ClassCastException instead of yielding null.
      id = R.id.videoPlayer;
      JZVideoPlayerStandardLoopVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = ViewBindings.findChildViewById(rootView, id);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only if none of the sixteen checks broke out of the block.
      return new ActivityVideoRatateBinding((CoordinatorLayout) rootView, btClockwise, btInverse,
          endTime, flPageBanner, llTime, prossBar, rlTime, rlVideoPlayer, saveVideo, startTime,
          toolbar, tvTitle, videoPlayer, view, viewHt, viewPlays);
    }
    // After a break, id holds the failing lookup's id; getResourceName converts it to its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than a null or partial binding, so
    // every binding returned is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
