/*
 * Gives typed access to the nine views of the comment dialog layout, under a RelativeLayout root:
 * two images, a LinearLayout, a nested RelativeLayout and five TextViews. The flow is inflate to
 * bind to the private constructor. bind resolves each child by id in declaration order and stops
 * at the first one it cannot find, throwing with that id's name. Because the lookup searches only
 * this root's tree, ids such as iv_close or tv_title that other dialog layouts also use resolve to
 * this layout's own views.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llText;

  /**
   * Distinct from the root even though both are RelativeLayouts; the root itself is kept in the
   * private rootView and reached through getRoot.
   */
  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final TextView tvAdvertisement;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, and takes all nine views at once, so no instance exists with a field left null.
   */
  private DialogCommentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivTop, @NonNull LinearLayout llText, @NonNull RelativeLayout rlText,
      @NonNull TextView tvAdvertisement, @NonNull TextView tvComment, @NonNull TextView tvShare,
      @NonNull TextView tvTitle, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.llText = llText;
    this.rlText = rlText;
    this.tvAdvertisement = tvAdvertisement;
    this.tvComment = tvComment;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it shape the root's layout params, while attachToRoot false keeps the
    // returned view as the RelativeLayout root.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    // A null parent here makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The nine lookups run in constructor order from iv_close to tv_vip. If, say, tv_comment is
    // missing, the five views before it were found, tv_share, tv_title and tv_vip are skipped, and
    // id still holds tv_comment.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.rlText;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.tv_advertisement;
      TextView tvAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertisement == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout and throws ClassCastException for
      // any other type.
      return new DialogCommentBinding((RelativeLayout) rootView, ivClose, ivTop, llText, rlText,
          tvAdvertisement, tvComment, tvShare, tvTitle, tvVip);
    }
    // Converts the failing id into its package:type/entry name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
