/*
 * Maps the nine required child views of the activity_login layout, under a RelativeLayout root,
 * onto final public fields. The two inflate methods create the view tree and pass its root to
 * bind, which does every lookup. bind walks the ids in a fixed order and stops at the first one
 * with no matching view, reporting it in a NullPointerException. Otherwise it builds the binding
 * from the views it found.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnQqLogin;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final LinearLayout btnWxLogin;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final TextView tvYs;

  @NonNull
  public final CheckBox viewCheck;

  /**
   * Private, so the only path to an instance is bind, after each argument has been checked for
   * null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnQqLogin,
      @NonNull ImageView btnReturn, @NonNull LinearLayout btnWxLogin, @NonNull ImageView ivTitle,
      @NonNull TextView tvQq, @NonNull TextView tvWx, @NonNull TextView tvXy, @NonNull TextView tvYs,
      @NonNull CheckBox viewCheck) {
    this.rootView = rootView;
    this.btnQqLogin = btnQqLogin;
    this.btnReturn = btnReturn;
    this.btnWxLogin = btnWxLogin;
    this.ivTitle = ivTitle;
    this.tvQq = tvQq;
    this.tvWx = tvWx;
    this.tvXy = tvXy;
    this.tvYs = tvYs;
    this.viewCheck = viewCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, which bind needs; the parent,
    // when present, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_qq_login;
      // findChildViewById looks only at descendants of rootView, not at rootView itself.
      LinearLayout btnQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQqLogin == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_wx_login;
      LinearLayout btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_xy;
      TextView tvXy = ViewBindings.findChildViewById(rootView, id);
      if (tvXy == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      CheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnQqLogin, btnReturn, btnWxLogin,
          ivTitle, tvQq, tvWx, tvXy, tvYs, viewCheck);
    }
    // Only the first failure is reported: if tv_xy and tv_ys are both missing, the block is left
    // at tv_xy, so id is R.id.tv_xy and the message names only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
