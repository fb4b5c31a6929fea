/*
 * Binds the item_file layout, whose root is a ConstraintLayout. The inflate overloads create the
 * row and pass its root to bind. bind requires five child views: the content container, the
 * convert text view and the else, image and name views. Lookups stop at the first missing one with
 * a NullPointerException naming its resource, so a returned binding always holds all five.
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

public final class ItemFileBinding implements ViewBinding {
  /**
   * Set from the view handed to bind, cast to ConstraintLayout. Any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Called only from bind, once every lookup has returned a non-null view.
   */
  private ItemFileBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout contentLay,
      @NonNull TextView convertBtn, @NonNull TextView viewElse, @NonNull ImageView viewImg,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.convertBtn = convertBtn;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it. Otherwise
   * parent, if given, only shapes the root's layout params.
   */
  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the item root; attaching happens separately
    // just below.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The checks run as content_lay, convert_btn, viewElse, viewImg, viewName. If convert_btn and
    // viewName are both missing, the message names convert_btn, because the block is left there.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all five lookups succeeded.
      return new ItemFileBinding((ConstraintLayout) rootView, contentLay, convertBtn, viewElse,
          viewImg, viewName);
    }
    // Reached only through a break. Maps the id of the missing view to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
