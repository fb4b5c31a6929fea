/*
 * Collects the splash layout's views into fields: the root ConstraintLayout, a FrameLayout
 * container and an app name text view. Both inflate overloads end in bind, which checks the two
 * child lookups in order and throws, naming the first one missing.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clSp;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final TextView tvAppName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSp, @NonNull FrameLayout splashContainer,
      @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.clSp = clSp;
    this.splashContainer = splashContainer;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // With no lookup here, this field can never be the reason bind fails, and clSp and getRoot()
      // return the same ConstraintLayout.
      ConstraintLayout clSp = (ConstraintLayout) rootView;

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, clSp, splashContainer,
          tvAppName);
    }
    // Reached only after a break, when id holds splash_container or tv_app_name, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
