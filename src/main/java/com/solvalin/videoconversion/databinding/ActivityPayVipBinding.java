/*
 * Binds the views of the activity_pay_vip layout, with a RelativeLayout root, to typed final
 * fields. Either inflate overload inflates the layout and calls bind. bind looks up ten required
 * views in a fixed order, and the first missing one stops binding with a NullPointerException
 * naming its id. The finished object only holds references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityPayVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvSt;

  @NonNull
  public final LinearLayout tvZfxy;

  @NonNull
  public final TextView view1;

  @NonNull
  public final RelativeLayout viewAl;

  @NonNull
  public final ImageView viewAlIm;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final TextView viewSure;

  @NonNull
  public final RelativeLayout viewWx;

  @NonNull
  public final ImageView viewWxIm;

  /**
   * Stores views already checked by bind and checks nothing itself.
   */
  private ActivityPayVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSt,
      @NonNull LinearLayout tvZfxy, @NonNull TextView view1, @NonNull RelativeLayout viewAl,
      @NonNull ImageView viewAlIm, @NonNull ImageView viewClose,
      @NonNull RecyclerView viewRecyclerView, @NonNull TextView viewSure,
      @NonNull RelativeLayout viewWx, @NonNull ImageView viewWxIm) {
    this.rootView = rootView;
    this.tvSt = tvSt;
    this.tvZfxy = tvZfxy;
    this.view1 = view1;
    this.viewAl = viewAl;
    this.viewAlIm = viewAlIm;
    this.viewClose = viewClose;
    this.viewRecyclerView = viewRecyclerView;
    this.viewSure = viewSure;
    this.viewWx = viewWx;
    this.viewWxIm = viewWxIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the call returns the inflated view and not the parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when a break leaves this block, the message below
    // names exactly the view that was missing.
    missingId: {
      id = R.id.tv_st;
      TextView tvSt = ViewBindings.findChildViewById(rootView, id);
      if (tvSt == null) {
        break missingId;
      }

      id = R.id.tv_zfxy;
      LinearLayout tvZfxy = ViewBindings.findChildViewById(rootView, id);
      if (tvZfxy == null) {
        break missingId;
      }

      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewAl;
      RelativeLayout viewAl = ViewBindings.findChildViewById(rootView, id);
      if (viewAl == null) {
        break missingId;
      }

      id = R.id.viewAlIm;
      ImageView viewAlIm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlIm == null) {
        break missingId;
      }

      id = R.id.viewClose;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      // The generic lookup result is cast to RecyclerView here, so a view with this id but another
      // type throws ClassCastException.
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewSure;
      TextView viewSure = ViewBindings.findChildViewById(rootView, id);
      if (viewSure == null) {
        break missingId;
      }

      id = R.id.viewWx;
      RelativeLayout viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.viewWxIm;
      ImageView viewWxIm = ViewBindings.findChildViewById(rootView, id);
      if (viewWxIm == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new ActivityPayVipBinding((RelativeLayout) rootView, tvSt, tvZfxy, view1, viewAl,
          viewAlIm, viewClose, viewRecyclerView, viewSure, viewWx, viewWxIm);
    }
    // Example: if R.id.viewSure is absent, the lookups up to viewRecyclerView succeed, and the
    // error names a resource of the form package:id/viewSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
