/*
 * Wraps the adapter_curve_speed_item layout in a ViewBinding: a ConstraintLayout root holding two
 * image views, a text label, a progress bar, a plain View and a LinearLayoutCompat container. Both
 * inflate methods end in bind, and bind ends either in the private constructor with all six
 * children resolved or in a NullPointerException, so a returned binding never carries a null child
 * field.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class AdapterCurveSpeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemDownloadViewCurveSpeed;

  @NonNull
  public final ImageFilterView itemImageViewCurveSpeed;

  @NonNull
  public final TextView itemNameCurveSpeed;

  @NonNull
  public final ProgressBar itemProgressCurveSpeed;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View itemSelectViewCurveSpeed;

  @NonNull
  public final LinearLayoutCompat rlItemEditViewCurveSpeed;

  @NonNull
  public static AdapterCurveSpeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCurveSpeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching; the manual addView below does that
    // instead, so a null parent together with attachToParent true throws.
    View root = inflater.inflate(R.layout.adapter_curve_speed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private AdapterCurveSpeedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemDownloadViewCurveSpeed,
      @NonNull ImageFilterView itemImageViewCurveSpeed, @NonNull TextView itemNameCurveSpeed,
      @NonNull ProgressBar itemProgressCurveSpeed, @NonNull View itemSelectViewCurveSpeed,
      @NonNull LinearLayoutCompat rlItemEditViewCurveSpeed) {
    this.rootView = rootView;
    this.itemDownloadViewCurveSpeed = itemDownloadViewCurveSpeed;
    this.itemImageViewCurveSpeed = itemImageViewCurveSpeed;
    this.itemNameCurveSpeed = itemNameCurveSpeed;
    this.itemProgressCurveSpeed = itemProgressCurveSpeed;
    this.itemSelectViewCurveSpeed = itemSelectViewCurveSpeed;
    this.rlItemEditViewCurveSpeed = rlItemEditViewCurveSpeed;
  }

  @NonNull
  public static AdapterCurveSpeedItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; for example, if item_name_curve_speed
    // is absent, id still holds that identifier when control leaves the block, so the error names
    // it even though the two image views were already found.
    missingId: {
      id = R.id.item_download_view_curve_speed;
      ImageView itemDownloadViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemDownloadViewCurveSpeed == null) {
        break missingId;
      }

      id = R.id.item_image_view_curve_speed;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException at this assignment rather than returning null.
      ImageFilterView itemImageViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemImageViewCurveSpeed == null) {
        break missingId;
      }

      id = R.id.item_name_curve_speed;
      TextView itemNameCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemNameCurveSpeed == null) {
        break missingId;
      }

      id = R.id.item_progress_curve_speed;
      ProgressBar itemProgressCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressCurveSpeed == null) {
        break missingId;
      }

      id = R.id.item_select_view_curve_speed;
      View itemSelectViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectViewCurveSpeed == null) {
        break missingId;
      }

      id = R.id.rl_item_edit_view_curve_speed;
      LinearLayoutCompat rlItemEditViewCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlItemEditViewCurveSpeed == null) {
        break missingId;
      }

      return new AdapterCurveSpeedItemBinding((ConstraintLayout) rootView,
          itemDownloadViewCurveSpeed, itemImageViewCurveSpeed, itemNameCurveSpeed,
          itemProgressCurveSpeed, itemSelectViewCurveSpeed, rlItemEditViewCurveSpeed);
    }
    // getResourceName turns the numeric id into its resource name for the message; this runs only
    // when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
