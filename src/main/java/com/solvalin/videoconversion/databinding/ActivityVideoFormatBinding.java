/*
 * Binds the activity_video_format layout to fourteen typed view fields plus a LinearLayout root.
 * Both inflate overloads inflate the layout and hand its root to bind. bind resolves each required
 * id in turn and throws a NullPointerException naming the first absent one. Otherwise it passes
 * every view to the private constructor, so the object ends up as a fixed set of final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoFormatBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout so callers can pass it to
   * setContentView without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, set once by the constructor and non-null for any instance that
   * bind returns.
   */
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
   * Private because bind is the one place that checks each view before an instance exists.
   */
  private ActivityVideoFormatBinding(@NonNull LinearLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull FrameLayout flPageBanner,
      @NonNull RelativeLayout frameLay, @NonNull TextView immediatelyConvertBtn,
      @NonNull RelativeLayout resolutionLay, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull TextView videoFrame, @NonNull TextView videoName, @NonNull TextView videoResolution,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.flPageBanner = flPageBanner;
    this.frameLay = frameLay;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.resolutionLay = resolutionLay;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoFrame = videoFrame;
    this.videoName = videoName;
    this.videoResolution = videoResolution;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false, so the root's
    // layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root and not parent; parent
    // only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_video_format, parent, false);
    // Needs a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFormatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its search, so breaking out leaves id set to the first missing view
    // in this fixed order; for instance, a layout without video_name fails there even if
    // video_resolution and videoView are also absent.
    missingId: {
      id = R.id.cur_format;
      // The generic lookup casts to the declared type on assignment; a view of the wrong class
      // under this id raises ClassCastException rather than the missing-view error.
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

      // Runs only after all fourteen lookups returned non-null; the root must itself be a
      // LinearLayout or this cast throws ClassCastException.
      return new ActivityVideoFormatBinding((LinearLayout) rootView, curFormat, fileNameLay,
          flPageBanner, frameLay, immediatelyConvertBtn, resolutionLay, targetFormatLay,
          targetFormatText, toolbar, tvTitle, videoFrame, videoName, videoResolution, videoView);
    }
    // Turns the numeric id back into package:id/name, e.g.
    // "com.solvalin.videoconversion:id/cur_format", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view at bind time, before any field could be used as
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
