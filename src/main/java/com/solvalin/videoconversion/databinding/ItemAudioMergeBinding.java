/*
 * Inflates or wraps the item_audio_merge row layout and exposes eleven of its child views through
 * public final fields under a RelativeLayout root. Compared with the item_audio binding, it adds a
 * check image and an inner RelativeLayout and has no title layout. It still shares ids such as
 * avi, iv_play and tvDuration with that layout. Both inflate overloads reach bind, which finds all
 * eleven views or throws, so the private constructor only ever receives non-null views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * A view binding for the component item_audio_merge.
 */
public final class ItemAudioMergeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the row root. When attachToParent is
    // true the row is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMergeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Each step stores id before looking up its view. The first null breaks to the shared error
    // path with id naming that view, so the lookups after it are skipped. The order below decides
    // which missing view is reported.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The id constant here is rl_Audio, with a capital A. Lookups go by this constant, not by
      // the field name rlAudio.
      id = R.id.rl_Audio;
      RelativeLayout rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ItemAudioMergeBinding((RelativeLayout) rootView, avi, ivCheck, ivPlay, rlAudio,
          tvDuration, tvFormat, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // Maps the failed numeric id to its resource name, so the NullPointerException names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemAudioMergeBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView ivCheck, @NonNull ImageView ivPlay, @NonNull RelativeLayout rlAudio,
      @NonNull AppCompatTextView tvDuration, @NonNull TextView tvFormat, @NonNull TextView tvName,
      @NonNull ImageView tvNumber, @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime,
      @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivCheck = ivCheck;
    this.ivPlay = ivPlay;
    this.rlAudio = rlAudio;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
