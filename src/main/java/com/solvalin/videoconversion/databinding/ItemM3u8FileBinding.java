/*
 * Inflates item_m3u8_file and exposes its ConstraintLayout root together with a RelativeLayout,
 * two ImageViews and two TextViews found inside it. The one-argument inflate passes a null parent
 * and no attachment. The three-argument form inflates, optionally adds the root to the parent,
 * then hands it to bind. bind performs five id lookups in order and builds the instance only if
 * all succeed; otherwise it throws an exception naming the missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ItemM3u8FileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final ImageView convertBtn;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  @NonNull
  public static ItemM3u8FileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemM3u8FileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the item's own root, which bind needs, while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_m3u8_file, parent, false);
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

  private ItemM3u8FileBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull ImageView convertBtn,
      @NonNull TextView viewElse, @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.convertBtn = convertBtn;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @NonNull
  public static ItemM3u8FileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which id was
    // being looked up.
    int id;
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      ImageView convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.viewElse;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout. Binding a view inflated from
      // another layout fails here with ClassCastException even if all five ids were found.
      return new ItemM3u8FileBinding((ConstraintLayout) rootView, contentLay, convertBtn,
          viewElse, viewImg, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
