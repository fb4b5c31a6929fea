/*
 * Holds typed references to the views of the activity_video_cut_time layout, whose root is a
 * CoordinatorLayout. inflate builds the tree from the layout and passes its root to bind. bind
 * finds thirteen child views by id in a fixed order and throws on the first one absent; otherwise
 * it hands them all to the private constructor. The fields are final after construction, and
 * getRoot returns the root so it can be displayed.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvalin.videoconversion.view.VDurationCutView;

public final class ActivityVideoCutTimeBinding implements ViewBinding {
  /**
   * Private root, reached by callers only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView actionExport;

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
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * A TextView child with the id view, not the root view.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and is
   * stored as is.
   */
  private ActivityVideoCutTimeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView actionExport, @NonNull VDurationCutView cutView, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull VideoView videoPlayer, @NonNull TextView view,
      @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.actionExport = actionExport;
    this.cutView = cutView;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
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
  public static ActivityVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false whatever attachToParent says, so root is the layout root
    // itself; a non-null parent only provides its layout params.
    View root = inflater.inflate(R.layout.activity_video_cut_time, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CoordinatorLayout, since the final cast throws a ClassCastException for any
   * other type.
   */
  @NonNull
  public static ActivityVideoCutTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with id naming the absent view.
    // Lookups follow field order, so a layout lacking both cut_view and tv_title reports cut_view.
    missingId: {
      id = R.id.action_export;
      TextView actionExport = ViewBindings.findChildViewById(rootView, id);
      if (actionExport == null) {
        break missingId;
      }

      id = R.id.cut_view;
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

      // Reached only when all thirteen views were found.
      return new ActivityVideoCutTimeBinding((CoordinatorLayout) rootView, actionExport, cutView,
          endTime, flPageBanner, llTime, prossBar, startTime, toolbar, tvTitle, videoPlayer, view,
          viewHt, viewPlays);
    }
    // Builds the exception message from the resource name of the id left over from the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
