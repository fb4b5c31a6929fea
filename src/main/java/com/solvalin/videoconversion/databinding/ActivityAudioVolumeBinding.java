/*
 * Binds the views of the activity_audio_volume layout to typed fields. The inflate overloads
 * create that layout and pass its root to bind. bind resolves eleven required views by id, in
 * field order, and builds the binding only when none is missing; otherwise it throws, naming the
 * first absent id. getRoot returns the CoordinatorLayout root that bind received.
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
import com.solvalin.videoconversion.view.CustomVideoView;

public final class ActivityAudioVolumeBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to CoordinatorLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView activityBg;

  @NonNull
  public final TextView changeVol;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own CustomVideoView, so the layout must declare that class, not a plain
   * VideoView, under the id videoView.
   */
  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final ImageView volAdd;

  @NonNull
  public final ImageView volReduce;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null for the life
   * of the binding.
   */
  private ActivityAudioVolumeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView activityBg, @NonNull TextView changeVol,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull CustomVideoView videoView, @NonNull ImageView volAdd,
      @NonNull ImageView volReduce) {
    this.rootView = rootView;
    this.activityBg = activityBg;
    this.changeVol = changeVol;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.volAdd = volAdd;
    this.volReduce = volReduce;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the root by hand, so the returned binding wraps the layout
    // root and not parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView in the final constructor call throws ClassCastException unless the root
   * is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityAudioVolumeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activityBg;
      ImageView activityBg = ViewBindings.findChildViewById(rootView, id);
      if (activityBg == null) {
        break missingId;
      }

      id = R.id.change_vol;
      TextView changeVol = ViewBindings.findChildViewById(rootView, id);
      if (changeVol == null) {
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

      id = R.id.videoView;
      // The lookup result is cast to CustomVideoView at this assignment, which throws
      // ClassCastException if the view with id videoView has another type.
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.vol_add;
      ImageView volAdd = ViewBindings.findChildViewById(rootView, id);
      if (volAdd == null) {
        break missingId;
      }

      id = R.id.vol_reduce;
      ImageView volReduce = ViewBindings.findChildViewById(rootView, id);
      if (volReduce == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new ActivityAudioVolumeBinding((CoordinatorLayout) rootView, activityBg, changeVol,
          flPageBanner, llTime, prossBar, saveVideo, toolbar, tvTitle, videoView, volAdd,
          volReduce);
    }
    // id still holds the first failing lookup, e.g. R.id.change_vol when only change_vol is
    // absent, and getResourceName renders it as package:id/change_vol for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
