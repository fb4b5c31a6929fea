/*
 * Wraps one inflated activity_image_zip view tree in typed references to nine required child views
 * and its CoordinatorLayout root. Control always runs from inflate, or a direct call, into bind,
 * which resolves each ID under the root in a fixed order. bind either returns a fully populated
 * object or throws, naming the first ID that has no matching view. Every field is final and
 * assigned once in the private constructor, so the object only mirrors the tree it was bound to.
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

public final class ActivityImageZipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton btn11;

  @NonNull
  public final RadioButton btn169;

  @NonNull
  public final RadioButton btn43;

  @NonNull
  public final RadioButton btn916;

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

  private ActivityImageZipBinding(@NonNull CoordinatorLayout rootView, @NonNull RadioButton btn11,
      @NonNull RadioButton btn169, @NonNull RadioButton btn43, @NonNull RadioButton btn916,
      @NonNull RadioGroup radioGroup, @NonNull TextView saveVideo, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.btn11 = btn11;
    this.btn169 = btn169;
    this.btn43 = btn43;
    this.btn916 = btn916;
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
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone inflation: no parent layout params, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that bind always sees the layout's own root. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_image_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageZipBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order below matters only for errors. If both btn_4_3 and toolbar are absent, the break
    // happens at btn_4_3, so only that ID is reported.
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

      id = R.id.radioGroup;
      // Lookups only search under rootView, so an ID that matches the root view itself is not
      // found here.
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

      // All nine lookups must have succeeded to get here, so no argument passed on is null.
      return new ActivityImageZipBinding((CoordinatorLayout) rootView, btn11, btn169, btn43, btn916,
          radioGroup, saveVideo, toolbar, tvTitle, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the "package:type/entry" form and throws Resources.NotFoundException
    // if id has no name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
