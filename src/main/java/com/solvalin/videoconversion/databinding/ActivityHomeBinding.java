/*
 * Wraps one inflated activity_home view tree in typed references. The inflate methods build the
 * tree from R.layout.activity_home and pass its root to bind, which finds the five required views
 * beneath it and hands them, with the root, to the private constructor. Callers can also call bind
 * on a tree they inflated themselves, so a missing view fails the same way on every path.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.view.ViewPagerEx;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnMain;

  @NonNull
  public final RadioButton btnMy;

  @NonNull
  public final RadioButton btnTools;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ViewPagerEx viewPage;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btnMain,
      @NonNull RadioButton btnMy, @NonNull RadioButton btnTools, @NonNull RadioGroup radioGroup,
      @NonNull ViewPagerEx viewPage) {
    this.rootView = rootView;
    this.btnMain = btnMain;
    this.btnMy = btnMy;
    this.btnTools = btnTools;
    this.radioGroup = radioGroup;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent supply its layout params; attaching happens below only on request. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // For example, if btn_main is found but btn_my is not, the break leaves id set to R.id.btn_my,
    // and the message below names that entry.
    missingId: {
      id = R.id.btn_main;
      RadioButton btnMain = ViewBindings.findChildViewById(rootView, id);
      if (btnMain == null) {
        break missingId;
      }

      id = R.id.btn_my;
      RadioButton btnMy = ViewBindings.findChildViewById(rootView, id);
      if (btnMy == null) {
        break missingId;
      }

      id = R.id.btn_tools;
      RadioButton btnTools = ViewBindings.findChildViewById(rootView, id);
      if (btnTools == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPagerEx viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, btnMain, btnMy, btnTools,
          radioGroup, viewPage);
    }
    // getResourceName gives the full "package:type/entry" form and throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
