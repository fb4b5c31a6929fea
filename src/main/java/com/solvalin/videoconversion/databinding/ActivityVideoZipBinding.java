/*
 * Wires the activity_video_zip layout's widgets to typed final fields. inflate creates the view
 * tree and optionally attaches it to a parent, then delegates to bind. bind resolves seventeen
 * child views in a fixed order, starting with afterZip and beforZip. On the first ID it cannot
 * resolve, it stops and throws a NullPointerException carrying that ID's resource name. Otherwise
 * it builds the binding through the private constructor.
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

/**
 * A holder of view references for one inflated layout. It keeps no other state, and its fields
 * stay bound to the same view objects for the binding's lifetime.
 */
public final class ActivityVideoZipBinding implements ViewBinding {
  /**
   * Exposed only via getRoot. The CoordinatorLayout type matches the cast performed in bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView afterZip;

  @NonNull
  public final TextView beforZip;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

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
   * A plain android.widget.VideoView here, so the layout's videoPlayer element must be a VideoView
   * or subclass. Any other type makes bind throw ClassCastException.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Reachable only from bind, which passes views that have each been checked for null first.
   */
  private ActivityVideoZipBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView afterZip,
      @NonNull TextView beforZip, @NonNull TextView endTime, @NonNull FrameLayout flPageBanner,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull AppCompatSeekBar prossStep, @NonNull RelativeLayout rlTime,
      @NonNull TextView saveVideo, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvStep, @NonNull TextView tvTitle, @NonNull VideoView videoPlayer,
      @NonNull TextView view, @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.afterZip = afterZip;
    this.beforZip = beforZip;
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
    // Gives the root view that bind received, which is the view to pass to setContentView or
    // return from a fragment.
    return rootView;
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent may be null only when attachToParent is false, since the true branch
   * calls parent.addView.
   */
  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, while parent, when given, still
    // supplies the right layout params type.
    View root = inflater.inflate(R.layout.activity_video_zip, parent, false);
    if (attachToParent) {
      // This attaches the root itself, so bind below always receives the layout root whether or
      // not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, such as one found via an include, as long as the subtree
   * has every ID below and the root is a CoordinatorLayout.
   */
  @NonNull
  public static ActivityVideoZipBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup jump to the single error path after it, with id
    // left at the ID that failed.
    missingId: {
      id = R.id.afterZip;
      TextView afterZip = ViewBindings.findChildViewById(rootView, id);
      if (afterZip == null) {
        // Example: if afterZip is absent from the layout, the very first check breaks with id
        // equal to R.id.afterZip. The exception then names afterZip, and no other views are looked
        // up.
        break missingId;
      }

      id = R.id.beforZip;
      TextView beforZip = ViewBindings.findChildViewById(rootView, id);
      if (beforZip == null) {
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

      // Reached only when all seventeen lookups succeeded. A root of the wrong class fails here
      // with ClassCastException.
      return new ActivityVideoZipBinding((CoordinatorLayout) rootView, afterZip, beforZip, endTime,
          flPageBanner, llTime, prossBar, prossStep, rlTime, saveVideo, startTime, toolbar, tvStep,
          tvTitle, videoPlayer, view, viewHt, viewPlays);
    }
    // The resource name, in package:type/entry form, makes the exception message readable, unlike
    // the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though the cause is a layout mismatch. Callers see it
    // at bind or inflate time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
