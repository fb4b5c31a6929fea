/*
 * Binds the views of the activity_video_play layout to typed final fields: a LinearLayout root and
 * fifteen views found by id beneath it. Callers either use inflate, which builds the view tree and
 * hands its root to bind, or call bind directly on a tree inflated elsewhere. bind resolves each
 * id in a fixed order and builds the object only when every view is found, so no field is null
 * once an instance exists. Otherwise it throws, naming the first id it could not find. The object
 * only holds references and keeps no other state.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot so the ViewBinding contract
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final RelativeLayout frameLay;

  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RelativeLayout resolutionLay;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView videoFrame;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoResolution;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * each field is assigned once here and never changes.
   */
  private ActivityVideoPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull FrameLayout flPageBanner,
      @NonNull RelativeLayout frameLay, @NonNull TextView immediatelyConvertBtn,
      @NonNull RelativeLayout resolutionLay, @NonNull RecyclerView rlVideo,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView videoFrame,
      @NonNull TextView videoName, @NonNull TextView videoResolution, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.flPageBanner = flPageBanner;
    this.frameLay = frameLay;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.resolutionLay = resolutionLay;
    this.rlVideo = rlVideo;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoFrame = videoFrame;
    this.videoName = videoName;
    this.videoResolution = videoResolution;
    this.videoView = videoView;
  }

  /**
   * Returns the LinearLayout passed to bind, narrowed from View by the covariant return type so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes produce no LayoutParams, and the view is returned
   * unattached.
   */
  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than parent, which
    // bind needs; parent is still passed so the root gets LayoutParams generated for that
    // container.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly after
    // inflation succeeds.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top view of an activity_video_play tree: each id is looked up beneath it,
   * and the final cast fails with ClassCastException for any root that is not a LinearLayout.
   */
  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent the earliest one is
      // reported; e.g. if file_name_lay and video_name are both missing, the break after the
      // second lookup fires first and the error names file_name_lay.
      id = R.id.cur_format;
      TextView curFormat = ViewBindings.findChildViewById(rootView, id);
      if (curFormat == null) {
        break missingId;
      }

      id = R.id.file_name_lay;
      RelativeLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.fl_page_banner;
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPageBanner == null) {
        break missingId;
      }

      id = R.id.frame_lay;
      RelativeLayout frameLay = ViewBindings.findChildViewById(rootView, id);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.resolution_lay;
      RelativeLayout resolutionLay = ViewBindings.findChildViewById(rootView, id);
      if (resolutionLay == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.target_format_lay;
      RelativeLayout targetFormatLay = ViewBindings.findChildViewById(rootView, id);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.target_format_text;
      TextView targetFormatText = ViewBindings.findChildViewById(rootView, id);
      if (targetFormatText == null) {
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

      id = R.id.video_frame;
      TextView videoFrame = ViewBindings.findChildViewById(rootView, id);
      if (videoFrame == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_resolution;
      TextView videoResolution = ViewBindings.findChildViewById(rootView, id);
      if (videoResolution == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so the constructor never receives
      // a null view.
      return new ActivityVideoPlayBinding((LinearLayout) rootView, curFormat, fileNameLay,
          flPageBanner, frameLay, immediatelyConvertBtn, resolutionLay, rlVideo, targetFormatLay,
          targetFormatText, toolbar, tvTitle, videoFrame, videoName, videoResolution, videoView);
    }
    // After a break, id still holds the failing lookup's id; getResourceName turns it into a
    // readable package:id/name string such as one ending in id/cur_format.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying that name, so callers never get a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
