/*
 * Holds typed references to the views of the activity_video_cut_time_hw layout, whose root is a
 * LinearLayout rather than the CoordinatorLayout used by the other two bindings. inflate builds
 * the tree and passes its root to bind. bind finds twelve child views by id, among them a
 * VideoCropView and a VideoTrackView, and throws on the first one absent. Otherwise it builds the
 * instance through the private constructor, and getRoot returns the root LinearLayout.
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
import com.solvalin.videoconversion.ui.activity.huawei.util.VideoCropView;
import com.solvalin.videoconversion.ui.activity.huawei.util.VideoTrackView;

public final class ActivityVideoCutTimeHwBinding implements ViewBinding {
  /**
   * Root LinearLayout, the same node getRoot returns, and distinct from the child LinearLayouts
   * llTime and videoPlay.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final VideoCropView mVideoCropView;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * videoPlay is a LinearLayout container, separate from the ImageView held in viewPlays.
   */
  @NonNull
  public final LinearLayout videoPlay;

  @NonNull
  public final VideoTrackView videoTrackView;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Reached only from bind once all twelve views are found, so every argument is non-null and is
   * stored without checks.
   */
  private ActivityVideoCutTimeHwBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull VideoCropView mVideoCropView,
      @NonNull AppCompatSeekBar prossBar, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull LinearLayout videoPlay,
      @NonNull VideoTrackView videoTrackView, @NonNull TextView view,
      @NonNull TextView viewConfirm, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.mVideoCropView = mVideoCropView;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.videoTrackView = videoTrackView;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutTimeHwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutTimeHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case, so root is the layout root rather than
    // parent; a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_video_cut_time_hw, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException; this runs before
    // bind, so a missing id throws after the view is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind needs a LinearLayout root; any other root type passes all twelve lookups and then fails
   * the final cast with a ClassCastException.
   */
  @NonNull
  public static ActivityVideoCutTimeHwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if mVideoCropView is absent, endTime and llTime are found first, the third
    // lookup returns null, and the break leaves id set to R.id.mVideoCropView for the message
    // below.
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

      id = R.id.mVideoCropView;
      VideoCropView mVideoCropView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCropView == null) {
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

      id = R.id.videoPlay;
      LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoTrackView;
      VideoTrackView videoTrackView = ViewBindings.findChildViewById(rootView, id);
      if (videoTrackView == null) {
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

      // Reached only when no lookup returned null.
      return new ActivityVideoCutTimeHwBinding((LinearLayout) rootView, endTime, llTime,
          mVideoCropView, prossBar, startTime, toolbar, tvTitle, videoPlay, videoTrackView, view,
          viewConfirm, viewPlays);
    }
    // Resolves the id from the failed lookup to its resource name and reports it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
