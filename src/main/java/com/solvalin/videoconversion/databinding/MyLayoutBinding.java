/*
 * Binds the my_layout view tree, whose root is a RelativeLayout, to one public final field per
 * required child. The inflate overloads create the tree and pass it to bind. bind fills 22 fields
 * in a fixed order through ViewBindings lookups and hands them all to the private constructor in
 * one call. A missing child stops the process and raises a NullPointerException naming its id, so
 * no binding is ever built with a null field.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class MyLayoutBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, kept so getRoot can return it with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final FrameLayout flMineBanner;

  @NonNull
  public final LinearLayout llVip;

  /**
   * view01 and view02 are declared as plain View, so the layout may use any view class for them,
   * but callers get only View methods.
   */
  @NonNull
  public final View view01;

  @NonNull
  public final View view02;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final RelativeLayout viewFenx;

  @NonNull
  public final RelativeLayout viewLogoff;

  @NonNull
  public final RelativeLayout viewLogout;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final TextView viewNameDetails;

  @NonNull
  public final ImageView viewPersonIm;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewProtocol;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewSet;

  @NonNull
  public final RelativeLayout viewSq;

  @NonNull
  public final TextView viewText;

  @NonNull
  public final TextView viewTime;

  @NonNull
  public final RelativeLayout viewWt;

  @NonNull
  public final RelativeLayout viewZxkf;

  /**
   * Parameters are positional and many share the RelativeLayout type. If two are swapped, here or
   * in the call in bind, the code still compiles but the fields point at the wrong views, so both
   * orders must be kept in step.
   */
  private MyLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReturn,
      @NonNull TextView btnVip, @NonNull FrameLayout flMineBanner, @NonNull LinearLayout llVip,
      @NonNull View view01, @NonNull View view02, @NonNull RelativeLayout viewFeedback,
      @NonNull RelativeLayout viewFenx, @NonNull RelativeLayout viewLogoff,
      @NonNull RelativeLayout viewLogout, @NonNull TextView viewName,
      @NonNull TextView viewNameDetails, @NonNull ImageView viewPersonIm,
      @NonNull RelativeLayout viewPolicy, @NonNull RelativeLayout viewProtocol,
      @NonNull RelativeLayout viewQq, @NonNull RelativeLayout viewSet,
      @NonNull RelativeLayout viewSq, @NonNull TextView viewText, @NonNull TextView viewTime,
      @NonNull RelativeLayout viewWt, @NonNull RelativeLayout viewZxkf) {
    this.rootView = rootView;
    this.btnReturn = btnReturn;
    this.btnVip = btnVip;
    this.flMineBanner = flMineBanner;
    this.llVip = llVip;
    this.view01 = view01;
    this.view02 = view02;
    this.viewFeedback = viewFeedback;
    this.viewFenx = viewFenx;
    this.viewLogoff = viewLogoff;
    this.viewLogout = viewLogout;
    this.viewName = viewName;
    this.viewNameDetails = viewNameDetails;
    this.viewPersonIm = viewPersonIm;
    this.viewPolicy = viewPolicy;
    this.viewProtocol = viewProtocol;
    this.viewQq = viewQq;
    this.viewSet = viewSet;
    this.viewSq = viewSq;
    this.viewText = viewText;
    this.viewTime = viewTime;
    this.viewWt = viewWt;
    this.viewZxkf = viewZxkf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only for layout params. attachToParent then adds the view
    // itself, which needs a non-null parent.
    View root = inflater.inflate(R.layout.my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up so the error after the labeled block can name it.
    int id;
    missingId: {
      // findChildViewById infers its return type from the variable it is assigned to. If the view
      // with this id is of another class, the assignment throws ClassCastException rather than
      // breaking out.
      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.fl_mine_banner;
      FrameLayout flMineBanner = ViewBindings.findChildViewById(rootView, id);
      if (flMineBanner == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      // The declared type is View, so any view with this id is accepted.
      id = R.id.view_01;
      View view01 = ViewBindings.findChildViewById(rootView, id);
      if (view01 == null) {
        break missingId;
      }

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      // Resource names here mix cases and styles, such as view_Feedback and viewName. The R field
      // must match the layout exactly, while the Java field is always the camel-cased form.
      id = R.id.view_Feedback;
      RelativeLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_fenx;
      RelativeLayout viewFenx = ViewBindings.findChildViewById(rootView, id);
      if (viewFenx == null) {
        break missingId;
      }

      id = R.id.view_Logoff;
      RelativeLayout viewLogoff = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoff == null) {
        break missingId;
      }

      id = R.id.view_Logout;
      RelativeLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewNameDetails;
      TextView viewNameDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewNameDetails == null) {
        break missingId;
      }

      id = R.id.viewPersonIm;
      ImageView viewPersonIm = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonIm == null) {
        break missingId;
      }

      id = R.id.view_policy;
      RelativeLayout viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.view_protocol;
      RelativeLayout viewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (viewProtocol == null) {
        break missingId;
      }

      id = R.id.viewQq;
      RelativeLayout viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_set;
      RelativeLayout viewSet = ViewBindings.findChildViewById(rootView, id);
      if (viewSet == null) {
        break missingId;
      }

      id = R.id.view_sq;
      RelativeLayout viewSq = ViewBindings.findChildViewById(rootView, id);
      if (viewSq == null) {
        break missingId;
      }

      id = R.id.viewText;
      TextView viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      id = R.id.viewTime;
      TextView viewTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTime == null) {
        break missingId;
      }

      id = R.id.view_wt;
      RelativeLayout viewWt = ViewBindings.findChildViewById(rootView, id);
      if (viewWt == null) {
        break missingId;
      }

      id = R.id.view_zxkf;
      RelativeLayout viewZxkf = ViewBindings.findChildViewById(rootView, id);
      if (viewZxkf == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. The 22 children follow it in the
      // constructor's parameter order.
      return new MyLayoutBinding((RelativeLayout) rootView, btnReturn, btnVip, flMineBanner,
          llVip, view01, view02, viewFeedback, viewFenx, viewLogoff, viewLogout, viewName,
          viewNameDetails, viewPersonIm, viewPolicy, viewProtocol, viewQq, viewSet, viewSq,
          viewText, viewTime, viewWt, viewZxkf);
    }
    // Only a break lands here. For example, if only view_zxkf is absent, all 21 earlier lookups
    // pass and the message names view_zxkf, the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
