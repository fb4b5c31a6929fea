/*
 * Gives typed access to the 13 child views of the activity_video_split layout under a LinearLayout
 * root. Either inflate overload builds the view tree from the layout resource and hands the root
 * to bind, which is also the entry point for a tree that was inflated elsewhere. bind looks up
 * each required id in a fixed order and stops at the first one it cannot find. If all are present,
 * it passes the root and every child to the private constructor. The result is an immutable holder
 * whose fields are set once and never reassigned.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoSplitBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which returns it typed as
   * LinearLayout.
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
  public final RecyclerView rvSplit;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoPlay;

  @NonNull
  public final RelativeLayout videoTruck;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewConfirm;

  /**
   * Typed only as View, so callers get View methods on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so bind is the only way to get an instance, and every field of an instance already
   * holds a found view.
   */
  private ActivityVideoSplitBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RecyclerView rvSplit, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull LinearLayout videoPlay,
      @NonNull RelativeLayout videoTruck, @NonNull TextView view, @NonNull TextView viewConfirm,
      @NonNull View viewLine, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rvSplit = rvSplit;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.videoTruck = videoTruck;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewLine = viewLine;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root have nothing to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams can be built for the root, while false leaves the
    // adding to the next step; when attachToParent is true the parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child throws while the root already sits in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoSplitBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.endTime;
      // The lookup searches below rootView rather than matching rootView itself, and the found
      // view is cast to the local's declared type on assignment.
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

      id = R.id.rv_split;
      RecyclerView rvSplit = ViewBindings.findChildViewById(rootView, id);
      if (rvSplit == null) {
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

      id = R.id.videoPlay;
      LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.video_truck;
      RelativeLayout videoTruck = ViewBindings.findChildViewById(rootView, id);
      if (videoTruck == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new ActivityVideoSplitBinding((LinearLayout) rootView, endTime, llTime, prossBar,
          rvSplit, startTime, toolbar, tvTitle, videoPlay, videoTruck, view, viewConfirm, viewLine,
          viewPlays);
    }
    // id still holds the value set just before the failed lookup: if endTime is found but ll_time
    // is not, the message names ll_time even if later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
