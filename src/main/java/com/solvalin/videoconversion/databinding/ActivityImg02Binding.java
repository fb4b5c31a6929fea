/*
 * Wraps one inflated activity_img_02 view tree in typed references to nine required child views
 * and its CoordinatorLayout root. The inflate overloads create the tree from
 * R.layout.activity_img_02 and feed its root to bind. bind walks a fixed list of IDs, keeping each
 * found view in a local variable, and only calls the private constructor once every one has been
 * found. On the first miss it turns the current ID into a readable resource name and throws, so no
 * partially filled binding is ever returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityImg02Binding implements ViewBinding {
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
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityImg02Binding(@NonNull CoordinatorLayout rootView, @NonNull TextView curFormat,
      @NonNull RelativeLayout fileNameLay, @NonNull TextView imgName, @NonNull ImageView imgView,
      @NonNull TextView immediatelyConvertBtn, @NonNull RelativeLayout targetFormatLay,
      @NonNull TextView targetFormatText, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.curFormat = curFormat;
    this.fileNameLay = fileNameLay;
    this.imgName = imgName;
    this.imgView = imgView;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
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

  @NonNull
  public static ActivityImg02Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImg02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView below does it, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_img_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImg02Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Example: if cur_format, file_name_lay and img_name resolve but imgView does not, the break
    // exits with id equal to R.id.imgView, and the message names that entry.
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

      id = R.id.target_format_lay;
      // The assignment fixes the type, so a view with this ID that is not a RelativeLayout throws
      // ClassCastException instead of taking the missing-view path.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned views; any null jumps past this to the error
      // path.
      return new ActivityImg02Binding((CoordinatorLayout) rootView, curFormat, fileNameLay, imgName,
          imgView, immediatelyConvertBtn, targetFormatLay, targetFormatText, toolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If id has no resource name, getResourceName throws Resources.NotFoundException before this
    // line is reached. Otherwise the message ends with the "package:type/entry" name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
