/*
 * Gives typed access to the 15 child views of the activity_video_step layout, whose root is a
 * CoordinatorLayout. Both inflate overloads create the tree from the layout resource and then
 * delegate to bind. bind can also wrap a tree built some other way. It resolves every required id
 * in one fixed sequence and gives up at the first absent view, reporting that view's resource
 * name. When all views resolve, the private constructor stores the root and the children in final
 * fields, so a binding never changes after it is created.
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

public final class ActivityVideoStepBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout rather than as a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  /**
   * prossBar and prossStep are the same widget type under different ids, so bind resolves and
   * checks each of them separately.
   */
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
   * A player class from this app's utils package; its id must resolve to an instance of that
   * class, or the assignment in bind fails with ClassCastException.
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
   * Only bind calls this, after each view has passed its null check, so no field of an instance is
   * ever null.
   */
  private ActivityVideoStepBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull AppCompatSeekBar prossStep,
      @NonNull RelativeLayout rlTime, @NonNull TextView saveVideo, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull JZVideoPlayerStandardLoopVideo videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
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

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved, and the tree is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the attaching, if any, is done by the explicit addView
    // below; a true attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_video_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is absent, bind throws even though an attached root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStepBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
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
      // Like every lookup here, this searches the descendants of rootView; a view with this id but
      // a different class passes the null check and then fails on assignment.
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

      // Reached only once all 15 views resolve; a root that is not a CoordinatorLayout throws
      // ClassCastException at this cast.
      return new ActivityVideoStepBinding((CoordinatorLayout) rootView, endTime, flPageBanner,
          llTime, prossBar, prossStep, rlTime, saveVideo, startTime, toolbar, tvStep, tvTitle,
          videoPlayer, view, viewHt, viewPlays);
    }
    // The name comes from whichever id was assigned last before the break: with endTime,
    // fl_page_banner and ll_time found but prossBar missing, the message names prossBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
