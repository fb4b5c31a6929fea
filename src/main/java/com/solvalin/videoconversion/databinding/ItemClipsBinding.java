/*
 * Binds the item_clips layout. The inflate overloads create the row and pass its root to bind,
 * which finds the close image and the two text views. bind fails with a NullPointerException
 * naming the first required view that is missing. The root is exposed twice, through getRoot and
 * as rlItem.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ItemClipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  private ItemClipsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imClose,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.imClose = imClose;
    this.rlItem = rlItem;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root. When attachToParent is true, parent must also be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ItemClipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps root the item itself rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_clips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Lookups run as im_close, tv_name, tv_number, and the first one that returns null is the id
    // named in the exception.
    missingId: {
      id = R.id.im_close;
      ImageView imClose = ViewBindings.findChildViewById(rootView, id);
      if (imClose == null) {
        break missingId;
      }

      // rlItem is the root itself rather than a looked-up child. It needs no null check and can
      // never be reported as missing. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // rootView fills both the root and rlItem, so the two fields refer to the same object.
      return new ItemClipsBinding((RelativeLayout) rootView, imClose, rlItem, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
