/*
 * Binds the views of the activity_person_list layout, with a LinearLayout root, to typed final
 * fields. Both inflate overloads inflate the layout and pass it to bind. bind looks up nine
 * required views in a fixed order and, on the first miss, throws a NullPointerException naming the
 * resource. Binding does no work after construction.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityPersonListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPersonSettingBanner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any kind of view with this id is accepted.
   */
  @NonNull
  public final View view02;

  @NonNull
  public final RelativeLayout viewLogoff;

  @NonNull
  public final RelativeLayout viewLogout;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewProtocol;

  @NonNull
  public final RelativeLayout viewSq;

  /**
   * Assumes every argument came from a successful lookup in bind; it adds no checks.
   */
  private ActivityPersonListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPersonSettingBanner, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View view02, @NonNull RelativeLayout viewLogoff,
      @NonNull RelativeLayout viewLogout, @NonNull RelativeLayout viewPolicy,
      @NonNull RelativeLayout viewProtocol, @NonNull RelativeLayout viewSq) {
    this.rootView = rootView;
    this.flPersonSettingBanner = flPersonSettingBanner;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view02 = view02;
    this.viewLogoff = viewLogoff;
    this.viewLogout = viewLogout;
    this.viewPolicy = viewPolicy;
    this.viewProtocol = viewProtocol;
    this.viewSq = viewSq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated root as the return value; addView below
    // attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, once a break exits this block, it identifies the
    // missing view.
    missingId: {
      id = R.id.fl_person_setting_banner;
      FrameLayout flPersonSettingBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPersonSettingBanner == null) {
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

      id = R.id.view_02;
      // Because the target type is View, this cast cannot fail; a view with the id is always
      // accepted.
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.view_Logoff;
      // The XML id is view_Logoff, while the field is viewLogoff; error messages use the XML form.
      RelativeLayout viewLogoff = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoff == null) {
        break missingId;
      }

      id = R.id.view_Logout;
      RelativeLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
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

      id = R.id.view_sq;
      RelativeLayout viewSq = ViewBindings.findChildViewById(rootView, id);
      if (viewSq == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed; another root type
      // throws ClassCastException.
      return new ActivityPersonListBinding((LinearLayout) rootView, flPersonSettingBanner, toolbar,
          tvTitle, view02, viewLogoff, viewLogout, viewPolicy, viewProtocol, viewSq);
    }
    // Example: if the view with R.id.view_sq is absent, every earlier lookup succeeds, and the
    // message ends with a name of the form package:id/view_sq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
