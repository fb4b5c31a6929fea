/*
 * Collects typed, non-null references to the views of the activity_audioshow layout, so callers
 * reach them as fields instead of repeating id lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind resolves seventeen ids in a fixed order and passes the
 * results, with the root, to the private constructor. The first id that finds nothing ends bind
 * with a NullPointerException naming that resource, so a partly filled binding is never returned.
 * The root must be a CoordinatorLayout, because bind casts it before construction.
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

public final class ActivityAudioshowBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is not looked up by id but taken from the argument to bind, and
   * getRoot returns it as its concrete type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is final and set once by the constructor to the view that bind found, so a
   * binding always refers to the views of the one tree it was built from.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final LinearLayout rlBottm;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  /**
   * A view class from this app. The generic lookup in bind returns whatever view carries this id,
   * so a layout view of another class fails with a ClassCastException at the assignment rather
   * than with the missing-id message.
   */
  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final LinearLayout viewConfirm;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewKj;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final LinearLayout viewRename;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityAudioshowBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull LinearLayout rlBottm,
      @NonNull LinearLayout rlTime, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLay, @NonNull TextView tvTitle, @NonNull CustomVideoView videoView,
      @NonNull LinearLayout viewConfirm, @NonNull ImageView viewHt, @NonNull ImageView viewKj,
      @NonNull ImageView viewPlays, @NonNull LinearLayout viewRename,
      @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlBottm = rlBottm;
    this.rlTime = rlTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
    this.viewConfirm = viewConfirm;
    this.viewHt = viewHt;
    this.viewKj = viewKj;
    this.viewPlays = viewPlays;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers that need that class need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent: the layout gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from that parent without adding the root to it; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_audioshow, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioshowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the error lines after it, while success
    // returns from inside. The lines after the block therefore run only when some view was absent.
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

      id = R.id.rl_bottm;
      LinearLayout rlBottm = ViewBindings.findChildViewById(rootView, id);
      if (rlBottm == null) {
        break missingId;
      }

      id = R.id.rl_time;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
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

      id = R.id.viewConfirm;
      LinearLayout viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = ViewBindings.findChildViewById(rootView, id);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewKj;
      ImageView viewKj = ViewBindings.findChildViewById(rootView, id);
      if (viewKj == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewRename;
      LinearLayout viewRename = ViewBindings.findChildViewById(rootView, id);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.viewShare;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // The root cast happens only after all seventeen lookups succeed, so a root of another class
      // yields a ClassCastException, not the missing-id message.
      return new ActivityAudioshowBinding((CoordinatorLayout) rootView, endTime, flPageBanner,
          llTime, prossBar, rlBottm, rlTime, startTime, toolbar, topLay, tvTitle, videoView,
          viewConfirm, viewHt, viewKj, viewPlays, viewRename, viewShare);
    }
    // id still holds the value from the lookup that failed. For example, if only viewKj were
    // absent, the message would end with the resource name of R.id.viewKj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
