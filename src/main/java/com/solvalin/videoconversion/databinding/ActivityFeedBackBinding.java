/*
 * Collects typed references to the four child views of the activity_feed_back layout, which is
 * rooted in a CoordinatorLayout. inflate builds the tree and calls bind, which resolves the ids in
 * order and throws a NullPointerException naming the first absent one. An instance therefore
 * exists only when all four views were found.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.videoconversion.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewBannerContainer;

  @NonNull
  public final EditText viewFeed;

  /**
   * A Material Components class. The view under viewSubmit must be one, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final MaterialButton viewSubmit;

  private ActivityFeedBackBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewBannerContainer, @NonNull EditText viewFeed,
      @NonNull MaterialButton viewSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewBannerContainer = viewBannerContainer;
    this.viewFeed = viewFeed;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching is a separate step, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a break from a failed lookup skips the return and falls through to the
    // exception.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewBannerContainer;
      FrameLayout viewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewBannerContainer == null) {
        break missingId;
      }

      id = R.id.viewFeed;
      EditText viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.viewSubmit;
      MaterialButton viewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root cast can still throw a
      // ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityFeedBackBinding((CoordinatorLayout) rootView, toolbar,
          viewBannerContainer, viewFeed, viewSubmit);
    }
    // id holds the failed lookup's value. A missing viewFeed, say, puts that resource's name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
