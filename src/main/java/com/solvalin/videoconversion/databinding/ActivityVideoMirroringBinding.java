/*
 * Wraps the activity_video_mirroring layout, keeping its root LinearLayout and twelve child views,
 * among them a Toolbar and an AppCompatSeekBar, in public final fields. inflate creates the
 * hierarchy and hands it to bind. bind finds each child by id, then either calls the private
 * constructor or throws with the resource name of the first id it could not find. As a result, no
 * instance exists with a missing view.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoMirroringBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMirroring;

  @NonNull
  public final TextView tvMirroring02;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoPlay;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private: bind is the only caller, and it supplies views it has already checked for null.
   */
  private ActivityVideoMirroringBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvMirroring,
      @NonNull TextView tvMirroring02, @NonNull TextView tvTitle, @NonNull LinearLayout videoPlay,
      @NonNull TextView view, @NonNull TextView viewConfirm, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvMirroring = tvMirroring;
    this.tvMirroring02 = tvMirroring02;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view passed to bind, not any parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityVideoMirroringBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached, so no container-specific layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMirroringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is this layout's root. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_video_mirroring, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMirroringBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // id is overwritten just before each lookup, so after a break it still identifies the lookup
    // that returned null. For example, if endTime, ll_time and prossBar are found but startTime is
    // not, id equals R.id.startTime when control reaches the message below.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = R.id.tvMirroring;
      TextView tvMirroring = ViewBindings.findChildViewById(rootView, id);
      if (tvMirroring == null) {
        break missingId;
      }

      id = R.id.tvMirroring02;
      TextView tvMirroring02 = ViewBindings.findChildViewById(rootView, id);
      if (tvMirroring02 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Runs only after all twelve views were found. A root that is not a LinearLayout fails here
      // with ClassCastException.
      return new ActivityVideoMirroringBinding((LinearLayout) rootView, endTime, llTime, prossBar,
          startTime, toolbar, tvMirroring, tvMirroring02, tvTitle, videoPlay, view, viewConfirm,
          viewPlays);
    }
    // Resolves the id to its full resource name so the exception text identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the contract that bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
