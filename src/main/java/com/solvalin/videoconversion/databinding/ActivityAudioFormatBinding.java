/*
 * Gives typed access to the views of the activity_audio_format layout: a CoordinatorLayout root
 * and seventeen children, each held in a final field. Both inflate methods inflate the layout and
 * then pass its root to bind, and a caller that already has an inflated root can call bind
 * directly. bind looks up every child by its R.id and builds the instance through the private
 * constructor only after all the lookups succeed, so no field is null on a returned object. The
 * first child that is not found ends the lookups, and bind throws instead of returning.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.view.CustomVideoView;

public final class ActivityAudioFormatBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout bitRateLay;

  @NonNull
  public final TextView bitRateText;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RelativeLayout samplingRateLay;

  @NonNull
  public final TextView samplingRateText;

  @NonNull
  public final RelativeLayout soundTrackLay;

  @NonNull
  public final TextView soundTrackText;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CustomVideoView videoView;

  /**
   * The arguments are positional, so the call in bind must list the views in this same order.
   * Swapping two arguments of the same type, such as two TextViews, would still compile and would
   * leave two fields holding each other's views.
   */
  private ActivityAudioFormatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bitRateLay, @NonNull TextView bitRateText,
      @NonNull TextView curFormat, @NonNull RelativeLayout fileNameLay,
      @NonNull TextView fileNameText, @NonNull FrameLayout flPageBanner,
      @NonNull TextView immediatelyConvertBtn, @NonNull RelativeLayout samplingRateLay,
      @NonNull TextView samplingRateText, @NonNull RelativeLayout soundTrackLay,
      @NonNull TextView soundTrackText, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvText,
      @NonNull TextView tvTitle, @NonNull CustomVideoView videoView) {
    this.rootView = rootView;
    this.bitRateLay = bitRateLay;
    this.bitRateText = bitRateText;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.fileNameText = fileNameText;
    this.flPageBanner = flPageBanner;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.samplingRateLay = samplingRateLay;
    this.samplingRateText = samplingRateText;
    this.soundTrackLay = soundTrackLay;
    this.soundTrackText = soundTrackText;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root's layout_ attributes have no
   * container to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build LayoutParams of the parent's type
    // from the root's layout_ attributes. attachToRoot stays false so that inflate returns the
    // inflated root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_audio_format, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioFormatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every break jumps past the return at the end of this block to the error code below, and id
    // still holds the lookup that failed.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was missing.
      // The lookups run in this order, so if both bit_rate_lay and cur_format are absent, the
      // error names bit_rate_lay.
      id = R.id.bit_rate_lay;
      RelativeLayout bitRateLay = ViewBindings.findChildViewById(rootView, id);
      if (bitRateLay == null) {
        break missingId;
      }

      id = R.id.bit_rate_text;
      TextView bitRateText = ViewBindings.findChildViewById(rootView, id);
      if (bitRateText == null) {
        break missingId;
      }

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

      id = R.id.file_name_text;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.fl_page_banner;
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPageBanner == null) {
        break missingId;
      }

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.sampling_rate_lay;
      RelativeLayout samplingRateLay = ViewBindings.findChildViewById(rootView, id);
      if (samplingRateLay == null) {
        break missingId;
      }

      id = R.id.sampling_rate_text;
      TextView samplingRateText = ViewBindings.findChildViewById(rootView, id);
      if (samplingRateText == null) {
        break missingId;
      }

      id = R.id.sound_track_lay;
      RelativeLayout soundTrackLay = ViewBindings.findChildViewById(rootView, id);
      if (soundTrackLay == null) {
        break missingId;
      }

      id = R.id.sound_track_text;
      TextView soundTrackText = ViewBindings.findChildViewById(rootView, id);
      if (soundTrackText == null) {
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

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById is generic, and the target type comes from this variable. If the layout
      // has a view with this id but of another class, the assignment throws a ClassCastException
      // rather than the missing-view error.
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This line runs only when all seventeen lookups have found a view. The cast requires the
      // root passed to bind to be a CoordinatorLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityAudioFormatBinding((CoordinatorLayout) rootView, bitRateLay, bitRateText,
          curFormat, fileNameLay, fileNameText, flPageBanner, immediatelyConvertBtn,
          samplingRateLay, samplingRateText, soundTrackLay, soundTrackText, targetFormatLay,
          targetFormatText, toolbar, tvText, tvTitle, videoView);
    }
    // The int id is turned back into its package:type/entry name, such as
    // <package>:id/bit_rate_lay, so the message points at the layout entry rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers of bind and of both inflate methods never get a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
