/*
 * Collects the views of the video add-audio layout into seventeen public final fields so callers
 * reach each by name with its concrete type, such as VideoView, AppCompatSeekBar and CheckBox.
 * Instances come only from inflate, which builds the tree and passes it to bind, or from bind on a
 * tree the caller already has. Bind checks each id in a fixed order and stops at the first missing
 * one, so each failure reports only one view. The fields are set once in the private constructor
 * and never change.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityVideoAddAudio02Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final TextView imAddAudio;

  @NonNull
  public final ImageView imAudioSet;

  @NonNull
  public final LinearLayout llMu;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView saveVideoAddAuido;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Despite the field name, this holds a TextView: the lookup for R.id.view is assigned to a
   * TextView, so the view under that id must be one.
   */
  @NonNull
  public final TextView view;

  @NonNull
  public final CheckBox viewCheck;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so the only way to build the binding is through bind, which passes only views it has
   * found.
   */
  private ActivityVideoAddAudio02Binding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView audioName, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull TextView imAddAudio,
      @NonNull ImageView imAudioSet, @NonNull LinearLayout llMu, @NonNull LinearLayout llText,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull TextView saveVideoAddAuido, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull VideoView videoPlayer, @NonNull TextView view, @NonNull CheckBox viewCheck,
      @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.audioName = audioName;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.imAddAudio = imAddAudio;
    this.imAudioSet = imAudioSet;
    this.llMu = llMu;
    this.llText = llText;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.saveVideoAddAuido = saveVideoAddAuido;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewCheck = viewCheck;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAddAudio02Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; the root gets no
    // layout params from a parent until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAddAudio02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root itself; the boolean is
    // honoured by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_add_audio02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAddAudio02Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed; the
    // return runs only after all seventeen lookups succeed.
    missingId: {
      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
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

      id = R.id.imAddAudio;
      TextView imAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (imAddAudio == null) {
        break missingId;
      }

      id = R.id.imAudioSet;
      ImageView imAudioSet = ViewBindings.findChildViewById(rootView, id);
      if (imAudioSet == null) {
        break missingId;
      }

      id = R.id.ll_mu;
      LinearLayout llMu = ViewBindings.findChildViewById(rootView, id);
      if (llMu == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      // The generic result is cast on assignment, so a view under this id of another class throws
      // ClassCastException instead of yielding null.
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.saveVideoAddAuido;
      TextView saveVideoAddAuido = ViewBindings.findChildViewById(rootView, id);
      if (saveVideoAddAuido == null) {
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

      id = R.id.viewCheck;
      CheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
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

      // Arguments must follow the constructor's parameter order; neighbouring parameters share the
      // types TextView or ImageView, so a swap would still compile but bind the wrong views.
      return new ActivityVideoAddAudio02Binding((CoordinatorLayout) rootView, audioName, endTime,
          flPageBanner, imAddAudio, imAudioSet, llMu, llText, llTime, prossBar, saveVideoAddAuido,
          startTime, toolbar, videoPlayer, view, viewCheck, viewHt, viewPlays);
    }
    // Example: when fl_page_banner is missing but audioName and endTime were found, id is
    // R.id.fl_page_banner and the message ends with its full name of the form
    // package:id/fl_page_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
