/*
 * Binds the fragment_material_edit_layout layout, a FrameLayout root holding a FrameLayout content
 * container and a ReferenceLineView. Inflation always runs through bind. bind checks both children
 * in declaration order and throws for the first one it cannot find, so a returned instance has
 * every field set.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.huawei.util.ReferenceLineView;

public final class FragmentMaterialEditLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child FrameLayout with id content_layout, distinct from the root FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ReferenceLineView referenceLineView;

  @NonNull
  public static FragmentMaterialEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is the layout's top view; attaching, if requested, happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_material_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private FragmentMaterialEditLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull ReferenceLineView referenceLineView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.referenceLineView = referenceLineView;
  }

  @NonNull
  public static FragmentMaterialEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched for, so after a break it holds the missing one. If
    // content_layout is present but reference_line_view is not, the message names
    // reference_line_view.
    missingId: {
      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.reference_line_view;
      ReferenceLineView referenceLineView = ViewBindings.findChildViewById(rootView, id);
      if (referenceLineView == null) {
        break missingId;
      }

      return new FragmentMaterialEditLayoutBinding((FrameLayout) rootView, contentLayout,
          referenceLineView);
    }
    // getResourceName turns the int id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
