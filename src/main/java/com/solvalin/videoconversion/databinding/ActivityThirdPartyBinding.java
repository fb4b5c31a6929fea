/*
 * Binds the third-party screen layout, exposing its CoordinatorLayout root and one required
 * FrameLayout child. Callers get an instance only through inflate or bind, and bind throws a
 * NullPointerException naming the id when the child is absent.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityThirdPartyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout viewd;

  private ActivityThirdPartyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout viewd) {
    this.rootView = rootView;
    this.viewd = viewd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the view is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.viewd;
      FrameLayout viewd = ViewBindings.findChildViewById(rootView, id);
      if (viewd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, else ClassCastException.
      return new ActivityThirdPartyBinding((CoordinatorLayout) rootView, viewd);
    }
    // Only the viewd id can reach this line, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
