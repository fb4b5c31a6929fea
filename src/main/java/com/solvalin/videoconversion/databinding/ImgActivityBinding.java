/*
 * Inflates or wraps the img_activity layout, whose root is a CoordinatorLayout, and exposes ten of
 * its child views as public final fields. These cover a toolbar and title, an image view, name and
 * format texts, two RelativeLayout rows, a RecyclerView and a convert text view. Both inflate
 * overloads funnel into bind, which finds every view before the private constructor runs, so a
 * binding always carries non-null references. Callers keep the binding and read its fields rather
 * than searching the view tree again.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * A view binding for the component img_activity.
 */
public final class ImgActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView curFormat;

  @NonNull
  public final RelativeLayout fileNameLay;

  @NonNull
  public final TextView imgName;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final RecyclerView rlVideo;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Inflates with no parent and without attaching; the root then has no layout params from a
   * container.
   */
  @NonNull
  public static ImgActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImgActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. Attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.img_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in field order, and each sets id first. The first null breaks out with id still
    // naming that view, so only one missing view is reported even if several are absent.
    missingId: {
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

      id = R.id.img_name;
      TextView imgName = ViewBindings.findChildViewById(rootView, id);
      if (imgName == null) {
        break missingId;
      }

      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RecyclerView rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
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

      // The lookup result is assigned to a Toolbar variable. A view with this id of any other
      // class therefore throws ClassCastException here rather than being treated as missing.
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

      // Reached only when all ten lookups succeeded; the root cast requires a CoordinatorLayout at
      // the top of the layout.
      return new ImgActivityBinding((CoordinatorLayout) rootView, curFormat, fileNameLay, imgName,
          imgView, immediatelyConvertBtn, rlVideo, targetFormatLay, targetFormatText, toolbar,
          tvTitle);
    }
    // Turns the numeric id left by the failed step into its resource name, so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ImgActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull TextView imgName, @NonNull ImageView imgView,
      @NonNull TextView immediatelyConvertBtn, @NonNull RecyclerView rlVideo,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.imgName = imgName;
    this.imgView = imgView;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
    this.rlVideo = rlVideo;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
