/*
 * Gives typed access to the views of the item_vip layout. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each required child by id and then either
 * builds the binding or throws, naming the first id it could not find. All fields are final and
 * set once, so a binding stays tied to the one view tree it was built from.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ItemVipBinding implements ViewBinding {
  /**
   * Root of the tree that bind searched; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final TextView viewTopDiscount;

  @NonNull
  public final TextView viewTopMoney;

  @NonNull
  public final TextView viewTopName;

  @NonNull
  public final TextView viewTopOriginalPrice;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout viewTop,
      @NonNull TextView viewTopDiscount, @NonNull TextView viewTopMoney,
      @NonNull TextView viewTopName, @NonNull TextView viewTopOriginalPrice) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.viewTopDiscount = viewTopDiscount;
    this.viewTopMoney = viewTopMoney;
    this.viewTopName = viewTopName;
    this.viewTopOriginalPrice = viewTopOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id equal to the view that was
      // missing. Lookups run in a fixed order and stop at the first failure.
      id = R.id.viewTop;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopDiscount;
      TextView viewTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDiscount == null) {
        break missingId;
      }

      id = R.id.viewTopMoney;
      TextView viewTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMoney == null) {
        break missingId;
      }

      id = R.id.viewTopName;
      TextView viewTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewTopName == null) {
        break missingId;
      }

      id = R.id.viewTopOriginalPrice;
      TextView viewTopOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOriginalPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemVipBinding((ConstraintLayout) rootView, viewTop, viewTopDiscount, viewTopMoney,
          viewTopName, viewTopOriginalPrice);
    }
    // Reached only through a break. For example, if viewTopMoney is absent, the two lookups before
    // it succeeded, id equals R.id.viewTopMoney, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
