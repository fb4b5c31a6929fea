/*
 * Binds the activity_video_gif layout to thirteen typed views under a CoordinatorLayout root. Two
 * of those views use this app's own types, VDurationCutView and JZVideoPlayerStandardLoopVideo.
 * Inflation passes through bind, which checks each required id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Otherwise it builds an instance
 * holding only final references.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvalin.videoconversion.view.VDurationCutView;

public final class ActivityVideoGifBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout so callers can use it without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final, assigned once in the constructor, and non-null in any instance
   * that bind returns.
   */
  @NonNull
  public final VDurationCutView cutView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView saveVideoAll;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private so that the only way to obtain an instance is through bind, after every lookup has
   * passed.
   */
  private ActivityVideoGifBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VDurationCutView cutView, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull TextView saveVideoAll, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideoAll = saveVideoAll;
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

  @NonNull
  public static ActivityVideoGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout params from the root element are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the return value as the inflated root; parent is used only to
    // derive layout params.
    View root = inflater.inflate(R.layout.activity_video_gif, parent, false);
    // Attaching requires a non-null parent, because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGifBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's resource id; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.cut_view;
      // The assignment casts to VDurationCutView, so a different view class under cut_view throws
      // ClassCastException before the null check runs.
      VDurationCutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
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

      id = R.id.saveVideoAll;
      TextView saveVideoAll = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoAll == null) {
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

      id = R.id.videoPlayer;
      // Like cut_view, this lookup needs the app's own JZVideoPlayerStandardLoopVideo type under
      // videoPlayer; a plain VideoView there would fail the cast.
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

      // Reached only when all thirteen views were found; the root itself must be a
      // CoordinatorLayout or the cast throws.
      return new ActivityVideoGifBinding((CoordinatorLayout) rootView, cutView, endTime,
          flPageBanner, llTime, prossBar, saveVideoAll, startTime, toolbar, tvTitle, videoPlayer,
          view, viewHt, viewPlays);
    }
    // Gives package:id/name, e.g. "com.solvalin.videoconversion:id/cut_view", so the exception
    // names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing any required view fails here at bind time, instead of later through a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
