/*
 * Gives typed access to the views of the item_audio_work layout. Either inflate overload creates
 * the layout and passes its root to bind. bind looks up all fourteen required child views in a
 * fixed order and hands them to the private constructor. Callers that already hold an inflated row
 * can call bind directly. If any required view is absent, bind stops at the first missing one and
 * throws a NullPointerException naming that view's resource, so a binding object exists only when
 * every field is non-null.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ItemAudioWorkBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever view it is given to
   * RelativeLayout, so a root of any other type fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout audioEdit;

  @NonNull
  public final RelativeLayout checkEdit;

  @NonNull
  public final ImageView deletleCb;

  @NonNull
  public final RelativeLayout lineEdit;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvFormat;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final RelativeLayout viewCheck;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final ImageView viewSelect;

  @NonNull
  public final RelativeLayout viewSet;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded; this is what
   * keeps each public field non-null.
   */
  private ItemAudioWorkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout audioEdit,
      @NonNull RelativeLayout checkEdit, @NonNull ImageView deletleCb,
      @NonNull RelativeLayout lineEdit, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvFormat, @NonNull AppCompatTextView tvName,
      @NonNull ImageView tvNumber, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTime, @NonNull RelativeLayout viewCheck,
      @NonNull LinearLayout viewInfo, @NonNull ImageView viewSelect, @NonNull RelativeLayout viewSet) {
    this.rootView = rootView;
    this.audioEdit = audioEdit;
    this.checkEdit = checkEdit;
    this.deletleCb = deletleCb;
    this.lineEdit = lineEdit;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewCheck = viewCheck;
    this.viewInfo = viewInfo;
    this.viewSelect = viewSelect;
    this.viewSet = viewSet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root even though inflation
   * itself never attaches. When attachToParent is true, parent must be non-null, because addView
   * is called on it.
   */
  @NonNull
  public static ItemAudioWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the returned view the item root. With true,
    // LayoutInflater would return the parent instead, and bind would run against the wrong view.
    View root = inflater.inflate(R.layout.item_audio_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation itself, so it works on any already-inflated item_audio_work root.
   */
  @NonNull
  public static ItemAudioWorkBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The lookups run in the order written, and the first null result is the one reported. For
    // example, if both check_edit and viewSet are absent, the loop breaks after check_edit,
    // viewSet is never looked up, and the message names check_edit.
    missingId: {
      id = R.id.audio_edit;
      RelativeLayout audioEdit = ViewBindings.findChildViewById(rootView, id);
      if (audioEdit == null) {
        break missingId;
      }

      id = R.id.check_edit;
      RelativeLayout checkEdit = ViewBindings.findChildViewById(rootView, id);
      if (checkEdit == null) {
        break missingId;
      }

      id = R.id.deletle_cb;
      ImageView deletleCb = ViewBindings.findChildViewById(rootView, id);
      if (deletleCb == null) {
        break missingId;
      }

      id = R.id.line_edit;
      RelativeLayout lineEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFormat;
      AppCompatTextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      RelativeLayout viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      ImageView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.viewSet;
      RelativeLayout viewSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemAudioWorkBinding((RelativeLayout) rootView, audioEdit, checkEdit, deletleCb,
          lineEdit, tvDuration, tvFormat, tvName, tvNumber, tvSize, tvTime, viewCheck, viewInfo,
          viewSelect, viewSet);
    }
    // Reached only through a break. Converts the numeric id into its full resource name so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
