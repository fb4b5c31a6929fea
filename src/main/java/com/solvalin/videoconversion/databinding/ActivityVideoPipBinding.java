/*
 * Wraps the activity_video_pip layout, keeping its root LinearLayout and fourteen child views in
 * public final fields; the children include a Toolbar, an AppCompatSeekBar and a FrameLayout. Both
 * inflate overloads end in bind. bind searches under the root for each id in a fixed sequence and
 * stops at the first one it cannot find. When every lookup succeeds, it hands all the views to the
 * private constructor; otherwise it throws with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoPipBinding implements ViewBinding {
  /**
   * Stored as LinearLayout because bind casts its argument to that type; getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addPip;

  @NonNull
  public final TextView delPip;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final LinearLayout videoPlay;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final FrameLayout vol;

  /**
   * Private so that construction only follows bind's checks, which leave every field non-null.
   */
  private ActivityVideoPipBinding(@NonNull LinearLayout rootView, @NonNull TextView addPip,
      @NonNull TextView delPip, @NonNull TextView endTime, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvVol,
      @NonNull LinearLayout videoPlay, @NonNull TextView view, @NonNull TextView viewConfirm,
      @NonNull ImageView viewPlays, @NonNull FrameLayout vol) {
    this.rootView = rootView;
    this.addPip = addPip;
    this.delPip = delPip;
    this.endTime = endTime;
    this.llBtn = llBtn;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvVol = tvVol;
    this.videoPlay = videoPlay;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewPlays = viewPlays;
    this.vol = vol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received, which after inflate is the layout's top view, not the
    // parent.
    return rootView;
  }

  @NonNull
  public static ActivityVideoPipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate yields the layout's root. The parent, if given,
    // only lets the inflater generate matching layout params.
    View root = inflater.inflate(R.layout.activity_video_pip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws while the root is already attached to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Each block assigns id before calling findChildViewById, so on break, id is the id of the
    // view that came back null. With add_pip and del_pip present but endTime missing, the third
    // break fires and R.id.endTime is reported even if later views are missing too.
    missingId: {
      id = R.id.add_pip;
      TextView addPip = ViewBindings.findChildViewById(rootView, id);
      if (addPip == null) {
        break missingId;
      }

      id = R.id.del_pip;
      TextView delPip = ViewBindings.findChildViewById(rootView, id);
      if (delPip == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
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

      id = R.id.tv_vol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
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

      id = R.id.vol;
      FrameLayout vol = ViewBindings.findChildViewById(rootView, id);
      if (vol == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityVideoPipBinding((LinearLayout) rootView, addPip, delPip, endTime, llBtn,
          llTime, prossBar, startTime, toolbar, tvVol, videoPlay, view, viewConfirm, viewPlays, vol);
    }
    // Converts the id into its full resource name so the message shows which view is missing
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a binding with absent views; it throws instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
