/*
 * Binds the fragment_media_list layout: a RelativeLayout root with one RecyclerView, viewList.
 * inflate creates the tree and passes its root to bind, which returns a holder of both views or
 * throws naming the missing id.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class FragmentMediaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent; a parent given
    // here only provides layout params.
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentMediaListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.viewList = viewList;
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lone lookup sets id first so the exception below can name it.
      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new FragmentMediaListBinding((RelativeLayout) rootView, viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
