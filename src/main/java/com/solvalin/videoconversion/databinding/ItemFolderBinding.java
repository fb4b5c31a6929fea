/*
 * Binds the item_folder layout, which has a LinearLayout root and one required child, the
 * tv_back_file text view. The inflate overloads create the row and pass its root to bind. bind
 * looks the child up and either returns the binding or throws a NullPointerException naming the
 * missing view.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBackFile;

  private ItemFolderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBackFile) {
    this.rootView = rootView;
    this.tvBackFile = tvBackFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   * Otherwise parent only provides layout params.
   */
  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root the item itself so that bind casts and searches the right view.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // tv_back_file is the only view checked, so the exception thrown below can only ever name it.
    missingId: {
      id = R.id.tv_back_file;
      TextView tvBackFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFolderBinding((LinearLayout) rootView, tvBackFile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
