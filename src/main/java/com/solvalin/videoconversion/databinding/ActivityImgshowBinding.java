/*
 * Ties the seven child views of the activity_imgshow layout, whose root is a CoordinatorLayout, to
 * final fields. inflate builds the tree from the layout and passes its root to bind, and bind can
 * also be called on an existing tree. bind checks each id in turn. It returns a binding only when
 * every view is found; otherwise it throws with the name of the first missing id.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvalin.videoconversion.R;

public final class ActivityImgshowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewConfirm;

  @NonNull
  public final ViewPager2 viewPage;

  @NonNull
  public final LinearLayout viewRename;

  @NonNull
  public final LinearLayout viewShare;

  private ActivityImgshowBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout topLay, @NonNull TextView tvTitle, @NonNull LinearLayout viewConfirm,
      @NonNull ViewPager2 viewPage, @NonNull LinearLayout viewRename,
      @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.topLay = topLay;
    this.tvTitle = tvTitle;
    this.viewConfirm = viewConfirm;
    this.viewPage = viewPage;
    this.viewRename = viewRename;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImgshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only shapes the root's layout
    // params, and addView below does any attaching, so bind gets the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_imgshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgshowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order (toolbar, top_lay, tv_title, viewConfirm, viewPage, viewRename, viewShare)
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_lay;
      LinearLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      LinearLayout viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      id = R.id.viewRename;
      LinearLayout viewRename = ViewBindings.findChildViewById(rootView, id);
      if (viewRename == null) {
        break missingId;
      }

      id = R.id.viewShare;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // All seven views were found by this point. The cast throws ClassCastException if the root
      // is not a CoordinatorLayout.
      return new ActivityImgshowBinding((CoordinatorLayout) rootView, toolbar, topLay, tvTitle,
          viewConfirm, viewPage, viewRename, viewShare);
    }
    // id still holds the id whose lookup returned null. If only viewShare is missing, for example,
    // the message names R.id.viewShare's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
