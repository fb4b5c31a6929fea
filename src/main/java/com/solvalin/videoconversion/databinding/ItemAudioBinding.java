/*
 * Inflates or wraps the item_audio row layout under a RelativeLayout root and exposes ten of its
 * child views through public final fields. Among them are an AVLoadingIndicatorView, a play image,
 * and duration, format, name, size and time texts. Both inflate overloads lead to bind, which
 * collects every view or throws, and only then calls the private constructor. Given a parent and
 * attachToParent false, the row gets the parent's layout params but is not added, which leaves
 * that step to the caller.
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
 * A view binding for the component item_audio.
 */
public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llTitle;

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

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the row itself and not the parent. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Because id is set
    // just before each lookup, it holds the first missing view's id when the break lands.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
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
      // This view is held as an ImageView, so a view with this id of another class throws
      // ClassCastException at this assignment instead of being treated as missing.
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

      // Reached only after all ten views were found; the root must be a RelativeLayout or the cast
      // throws.
      return new ItemAudioBinding((RelativeLayout) rootView, avi, ivPlay, llTitle, tvDuration,
          tvFormat, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // getResourceName yields the readable name for the failed id, so the thrown message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemAudioBinding(@NonNull RelativeLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvDuration,
      @NonNull TextView tvFormat, @NonNull TextView tvName, @NonNull ImageView tvNumber,
      @NonNull TextView tvSize, @NonNull AppCompatTextView tvTime, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivPlay = ivPlay;
    this.llTitle = llTitle;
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
