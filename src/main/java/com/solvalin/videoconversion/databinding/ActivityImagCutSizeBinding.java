/*
 * Wraps one inflated activity_imag_cut_size view tree in typed references to its twelve required
 * child views and its CoordinatorLayout root. Both inflate methods end in bind, which looks the
 * views up in a fixed order and either builds the object or throws for the first one it cannot
 * find. The references are final and point into that single tree, so a binding must not be reused
 * for a different inflation. Callers that inflate the layout themselves can go straight to bind.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.view.CutView;

public final class ActivityImagCutSizeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btn11;

  @NonNull
  public final RadioButton btn169;

  @NonNull
  public final RadioButton btn34;

  @NonNull
  public final RadioButton btn43;

  @NonNull
  public final RadioButton btn916;

  @NonNull
  public final RadioButton btnFree;

  @NonNull
  public final CutView cvVideo;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewImage;

  private ActivityImagCutSizeBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioButton btn11,
      @NonNull RadioButton btn169, @NonNull RadioButton btn34, @NonNull RadioButton btn43,
      @NonNull RadioButton btn916, @NonNull RadioButton btnFree, @NonNull CutView cvVideo,
      @NonNull RadioGroup radioGroup, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn34 = btn34;
    this.btn43 = btn43;
    this.btn916 = btn916;
    this.btnFree = btnFree;
    this.cvVideo = cvVideo;
    this.radioGroup = radioGroup;
    this.saveVideo = saveVideo;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagCutSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagCutSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, because attachment is handled by the addView call
    // below; a null parent with attachToParent true therefore ends in NullPointerException.
    View root = inflater.inflate(R.layout.activity_imag_cut_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagCutSizeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried. If btn_1_1 through btn_free resolve but cv_video does
    // not, control leaves the block with id equal to R.id.cv_video, and that is the name reported
    // below.
    missingId: {
      id = R.id.btn_1_1;
      RadioButton btn11 = ViewBindings.findChildViewById(rootView, id);
      if (btn11 == null) {
        break missingId;
      }

      id = R.id.btn_16_9;
      RadioButton btn169 = ViewBindings.findChildViewById(rootView, id);
      if (btn169 == null) {
        break missingId;
      }

      id = R.id.btn_3_4;
      RadioButton btn34 = ViewBindings.findChildViewById(rootView, id);
      if (btn34 == null) {
        break missingId;
      }

      id = R.id.btn_4_3;
      RadioButton btn43 = ViewBindings.findChildViewById(rootView, id);
      if (btn43 == null) {
        break missingId;
      }

      id = R.id.btn_9_16;
      RadioButton btn916 = ViewBindings.findChildViewById(rootView, id);
      if (btn916 == null) {
        break missingId;
      }

      id = R.id.btn_free;
      RadioButton btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }

      id = R.id.cv_video;
      // The generic lookup is typed by this assignment, so a view with this ID that is not a
      // CutView throws ClassCastException here rather than returning null.
      CutView cvVideo = ViewBindings.findChildViewById(rootView, id);
      if (cvVideo == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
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

      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views, which is what lets every
      // field be annotated NonNull.
      return new ActivityImagCutSizeBinding((CoordinatorLayout) rootView, btn11, btn169, btn34,
          btn43, btn916, btnFree, cvVideo, radioGroup, saveVideo, toolbar, tvTitle, viewImage);
    }
    // Throws Resources.NotFoundException instead if the ID has no resource name. Otherwise the
    // message carries the "package:type/entry" form of the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
