/*
 * Holds typed references to the views of the activity_video_clear_logo layout, so callers need not
 * look each one up themselves. A caller gets an instance from inflate, which builds the view tree
 * from the layout and hands its root to bind, or calls bind directly on a tree that already
 * exists. bind looks up twenty-one child views by id and stops with an exception at the first one
 * that is absent. If all are found, it passes every view to the private constructor, which stores
 * them in final fields. After that the instance is only read, and getRoot returns the
 * CoordinatorLayout, which a caller can pass to setContentView.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.view.CutView02;
import com.solvalin.videoconversion.view.DragScaleView;

public final class ActivityVideoClearLogoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnJia;

  @NonNull
  public final TextView btnJian;

  @NonNull
  public final CutView02 cvVideo;

  /**
   * There are three separate DragScaleView fields, one per id from cv_video_01 to cv_video_03, and
   * bind looks up and checks each one on its own.
   */
  @NonNull
  public final DragScaleView cvVideo01;

  @NonNull
  public final DragScaleView cvVideo02;

  @NonNull
  public final DragScaleView cvVideo03;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final RelativeLayout llCe;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Despite its name this is a TextView child with the id view, not the root, which getRoot
   * returns.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null;
   * the constructor therefore stores each reference without checks.
   */
  private ActivityVideoClearLogoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnJia, @NonNull TextView btnJian, @NonNull CutView02 cvVideo,
      @NonNull DragScaleView cvVideo01, @NonNull DragScaleView cvVideo02,
      @NonNull DragScaleView cvVideo03, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull RelativeLayout llCe, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle02, @NonNull VideoView videoPlayer,
      @NonNull TextView view, @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btnJia = btnJia;
    this.btnJian = btnJian;
    this.cvVideo = cvVideo;
    this.cvVideo01 = cvVideo01;
    this.cvVideo02 = cvVideo02;
    this.cvVideo03 = cvVideo03;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llCe = llCe;
    this.llNum = llNum;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvNumber = tvNumber;
    this.tvTitle02 = tvTitle02;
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
  public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a parent and is returned
    // detached, so the caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so root is the
    // layout's own root view rather than parent; a non-null parent still supplies the root's
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_video_clear_logo, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown after the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a CoordinatorLayout; a root of another type passes
   * every lookup and then fails the final cast with a ClassCastException.
   */
  @NonNull
  public static ActivityVideoClearLogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching the views below rootView, so when a lookup
    // returns null the break leaves the block with id still naming that view. Lookups run in field
    // order, so only the first missing view is ever reported.
    missingId: {
      id = R.id.btn_jia;
      TextView btnJia = ViewBindings.findChildViewById(rootView, id);
      if (btnJia == null) {
        break missingId;
      }

      id = R.id.btn_jian;
      TextView btnJian = ViewBindings.findChildViewById(rootView, id);
      if (btnJian == null) {
        break missingId;
      }

      id = R.id.cv_video;
      CutView02 cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.cv_video_01;
      DragScaleView cvVideo01 = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo01 == null) {
        break missingId;
      }

      id = R.id.cv_video_02;
      DragScaleView cvVideo02 = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo02 == null) {
        break missingId;
      }

      id = R.id.cv_video_03;
      DragScaleView cvVideo03 = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo03 == null) {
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

      id = R.id.ll_ce;
      RelativeLayout llCe = ViewBindings.findChildViewById(rootView, id);
      if (llCe == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all twenty-one lookups found a view.
      return new ActivityVideoClearLogoBinding((CoordinatorLayout) rootView, btnJia, btnJian,
          cvVideo, cvVideo01, cvVideo02, cvVideo03, endTime, flPageBanner, llCe, llNum, llTime,
          prossBar, saveVideo, startTime, toolbar, tvNumber, tvTitle02, videoPlayer, view, viewHt,
          viewPlays);
    }
    // Turns the id left from the failed lookup into its resource name for the message; for
    // example, if btn_jia is found but btn_jian is not, the second break fires and the exception
    // names btn_jian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
