/*
 * Binds the views of the activity_audio_play layout to typed fields, so callers can reach each
 * view without looking it up themselves. Either inflate overload builds the layout and hands its
 * root to bind. A caller that already has an inflated root can call bind directly. bind looks up
 * each required view by id under that root and calls the private constructor only after every
 * lookup succeeds, so an instance exists only when all sixteen views were found. getRoot then
 * gives back the same CoordinatorLayout root.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to CoordinatorLayout; callers reach it only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is final and is set only by the private constructor, which only bind
   * calls after every lookup has returned non-null, so no field of a built binding is null.
   */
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
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RecyclerView rlVideo;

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

  /**
   * Stores the views exactly as bind found them and does no checks of its own, which is why it is
   * private and bind is the only way to build an instance.
   */
  private ActivityAudioPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout bitRateLay, @NonNull TextView bitRateText,
      @NonNull TextView curFormat, @NonNull RelativeLayout fileNameLay,
      @NonNull TextView fileNameText, @NonNull TextView immediatelyConvertBtn,
      @NonNull RecyclerView rlVideo, @NonNull RelativeLayout samplingRateLay,
      @NonNull TextView samplingRateText, @NonNull RelativeLayout soundTrackLay,
      @NonNull TextView soundTrackText, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvText,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bitRateLay = bitRateLay;
    this.bitRateText = bitRateText;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.fileNameText = fileNameText;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.rlVideo = rlVideo;
    this.samplingRateLay = samplingRateLay;
    this.samplingRateText = samplingRateText;
    this.soundTrackLay = soundTrackLay;
    this.soundTrackText = soundTrackText;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view that bind was given, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout's own root rather
    // than parent; the addView below then does the attaching. When attachToParent is true, parent
    // must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's CoordinatorLayout root, because the cast in the final
   * constructor call throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that it still names the failing view after a break; for
      // example, a missing bit_rate_text leaves id at R.id.bit_rate_text and skips every later
      // lookup.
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

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.rl_video;
      // The generic result is cast to the declared local type here, so the view with id rl_video
      // must be a RecyclerView or a subclass, or this assignment throws ClassCastException.
      RecyclerView rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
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

      // Reached only when all sixteen lookups returned non-null; the order of the arguments must
      // match the constructor's parameter order, since several of them share a type.
      return new ActivityAudioPlayBinding((CoordinatorLayout) rootView, bitRateLay, bitRateText,
          curFormat, fileNameLay, fileNameText, immediatelyConvertBtn, rlVideo, samplingRateLay,
          samplingRateText, soundTrackLay, soundTrackText, targetFormatLay, targetFormatText,
          toolbar, tvText, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message for a
    // missing bit_rate_text ends in id/bit_rate_text. Only the first missing view is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
