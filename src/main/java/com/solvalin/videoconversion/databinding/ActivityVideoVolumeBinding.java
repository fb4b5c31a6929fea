/*
 * Collects the widgets of the activity_video_volume layout into typed, final fields so callers
 * reach each one without their own findViewById calls. Either inflate overload builds the view
 * tree from that layout and hands it to bind, which looks up sixteen child views by ID in a fixed
 * order and passes them, with the root, to the private constructor. bind throws a
 * NullPointerException naming the first ID it cannot find, so a binding it returns holds no null
 * fields.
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

/**
 * Implements ViewBinding so getRoot can serve as the view an activity shows. Every field is
 * assigned once in the constructor and cannot be reassigned.
 */
public final class ActivityVideoVolumeBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed CoordinatorLayout because bind casts the
   * root to that class.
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
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed with the project's own player class, so the layout's videoPlayer element must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final JZVideoPlayerStandardLoopVideo videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked each
   * argument for null.
   */
  private ActivityVideoVolumeBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitle, @NonNull AppCompatSeekBar prossBar,
      @NonNull AppCompatSeekBar prossStep, @NonNull RelativeLayout rlTime,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.prossBar = prossBar;
    this.prossStep = prossStep;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  /**
   * Returns the same root view object that bind received.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to apply the root's layout_ attributes to. Use
   * the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static ActivityVideoVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivityVideoVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent's
    // type without attaching it, and the result is the layout root itself.
    View root = inflater.inflate(R.layout.activity_video_volume, parent, false);
    // Attaching here rather than in the inflater keeps root, not parent, as the view given to bind
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains these IDs. rootView itself must be a
   * CoordinatorLayout.
   */
  @NonNull
  public static ActivityVideoVolumeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // A break out of this block means a lookup returned null and id still holds that lookup's ID.
    // The only other exit is the return at its end.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fl_page_banner;
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      // Example: if endTime is found but fl_page_banner is not, id equals R.id.fl_page_banner at
      // the break and the message names it. Later IDs are never checked, so only the first missing
      // view is reported.
      if (flPageBanner == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.prossStep;
      AppCompatSeekBar prossStep = ViewBindings.findChildViewById(rootView, id);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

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

      // When the layout root is some other view type, the cast throws ClassCastException rather
      // than the NullPointerException below.
      return new ActivityVideoVolumeBinding((CoordinatorLayout) rootView, endTime, flPageBanner,
          llTime, llTitle, prossBar, prossStep, rlTime, saveVideo, startTime, toolbar, tvStep,
          tvTitle, videoPlayer, view, viewHt, viewPlays);
    }
    // getResourceName turns the integer ID into its package:type/entry name for a readable crash
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
