/*
 * Binds format_item_lay, a RelativeLayout with one required TextView, flag_text. inflate creates
 * the view and bind checks for that TextView before it builds the binding, so flagText is never
 * null on a returned instance.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class FormatItemLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView flagText;

  private FormatItemLayBinding(@NonNull RelativeLayout rootView, @NonNull TextView flagText) {
    this.rootView = rootView;
    this.flagText = flagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: the view is neither attached nor given parent layout params.
   */
  @NonNull
  public static FormatItemLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching goes through addView after inflation so the binding wraps the inflated view, and a
   * true flag requires a non-null parent.
   */
  @NonNull
  public static FormatItemLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.format_item_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a missing flag_text is the only missing-view case. The root must also be
   * a RelativeLayout or the cast fails.
   */
  @NonNull
  public static FormatItemLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flag_text;
      TextView flagText = ViewBindings.findChildViewById(rootView, id);
      if (flagText == null) {
        break missingId;
      }

      return new FormatItemLayBinding((RelativeLayout) rootView, flagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
