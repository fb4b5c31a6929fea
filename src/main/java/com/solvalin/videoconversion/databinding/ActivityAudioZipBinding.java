/*
 * Binds the views of the activity_audio_zip layout to typed fields. Both inflate overloads create
 * the layout and hand its root to bind. bind checks sixteen required ids under that root, in field
 * order, and builds the binding only when all are present; otherwise it throws a
 * NullPointerException naming the first missing id. Once built, the fields and the root returned
 * by getRoot never change.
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
import com.solvalin.videoconversion.view.CustomVideoView;

public final class ActivityAudioZipBinding implements ViewBinding {
  /**
   * The same view bind received, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  /**
   * prossBar and prossStep share the type AppCompatSeekBar but are found under distinct ids, so
   * their positions in the constructor call must not be swapped.
   */
  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final RelativeLayout rlBtn;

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

  @NonNull
  public final CustomVideoView videoView;

  /**
   * Named view but typed TextView, so the layout entry with id view must be a TextView, or the
   * lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private, so bind's full lookup is the only way to get an instance; no field is ever null
   * afterwards.
   */
  private ActivityAudioZipBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull AppCompatSeekBar prossStep,
      @NonNull RelativeLayout rlBtn, @NonNull TextView saveVideo, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvStep, @NonNull TextView tvTitle,
      @NonNull CustomVideoView videoView, @NonNull TextView view, @NonNull ImageView viewHt,
      @NonNull ImageView viewPlay) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.prossStep = prossStep;
    this.rlBtn = rlBtn;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvStep = tvStep;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root unattached and without layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so it returns the layout root; attaching is done by addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout, because the final constructor call casts it and would
   * throw ClassCastException otherwise.
   */
  @NonNull
  public static ActivityAudioZipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activityBg;
      ImageView activityBg = ViewBindings.findChildViewById(rootView, id);
      if (activityBg == null) {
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

      // Each lookup overwrites id first, so a break leaves id on the view that failed; e.g. if
      // prossStep is absent, id stays R.id.prossStep and the lookups from rl_btn on are skipped.
      id = R.id.prossStep;
      AppCompatSeekBar prossStep = ViewBindings.findChildViewById(rootView, id);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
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

      id = R.id.videoView;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      // The generic lookup result is cast to TextView at this assignment.
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = ViewBindings.findChildViewById(rootView, id);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      ImageView viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the argument order mirrors the
      // constructor's parameter order.
      return new ActivityAudioZipBinding((CoordinatorLayout) rootView, activityBg, endTime,
          flPageBanner, llTime, prossBar, prossStep, rlBtn, saveVideo, startTime, toolbar, tvStep,
          tvTitle, videoView, view, viewHt, viewPlay);
    }
    // getResourceName converts the id to its package:type/entry name, so a missing viewPlay gives
    // a message ending in id/viewPlay. Views found before the failure are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
