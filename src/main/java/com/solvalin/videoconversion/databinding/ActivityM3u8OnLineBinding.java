/*
 * Binds the five required children of the activity_m3u8_on_line layout, under a LinearLayout root,
 * to final fields. inflate builds the tree and passes its root to bind, or a caller uses bind on
 * an existing tree. bind looks up each id in order and throws on the first one that yields no
 * view. Otherwise it returns a binding holding them all.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityM3u8OnLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText viewLink;

  @NonNull
  public final TextView viewSubmit;

  /**
   * Private; bind calls it only after every view lookup has returned non-null.
   */
  private ActivityM3u8OnLineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPageBanner, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull EditText viewLink, @NonNull TextView viewSubmit) {
    this.rootView = rootView;
    this.flPageBanner = flPageBanner;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewLink = viewLink;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityM3u8OnLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityM3u8OnLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's layout params; attachment happens below, so the
    // inflated root, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.activity_m3u8_on_line, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityM3u8OnLineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_page_banner;
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPageBanner == null) {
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

      id = R.id.viewLink;
      EditText viewLink = ViewBindings.findChildViewById(rootView, id);
      if (viewLink == null) {
        break missingId;
      }

      id = R.id.viewSubmit;
      TextView viewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmit == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityM3u8OnLineBinding((LinearLayout) rootView, flPageBanner, toolbar, tvTitle,
          viewLink, viewSubmit);
    }
    // id holds the id of the failed lookup. With the toolbar present but tv_title absent, for
    // example, the message names R.id.tv_title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
