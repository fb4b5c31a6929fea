/*
 * Inflates or wraps the home_bottom layout, whose binding keeps only the LinearLayout root and no
 * child views; both inflate overloads end in bind, which checks and casts that root.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.videoconversion.R;

/**
 * A view binding for the component home_bottom.
 */
public final class HomeBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static HomeBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root, then attaches by hand only when
    // asked; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBottomBinding bind(@NonNull View rootView) {
    // With no child lookups to fail on, this explicit check is what stops a null root from
    // producing a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new HomeBottomBinding((LinearLayout) rootView);
  }

  private HomeBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
