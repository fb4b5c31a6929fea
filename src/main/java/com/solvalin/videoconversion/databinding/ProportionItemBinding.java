/*
 * Binds the proportion_item layout so callers get its image, its text and its root container as
 * typed fields. inflate creates the tree and bind fills the fields. bind finds two children by id
 * and uses the root itself as the container. A missing child makes bind throw with that child's
 * resource name.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ProportionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * The same object as rootView. findChildViewById searches only below the root, so this field is
   * taken by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final TextView proportion;

  private ProportionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView background,
      @NonNull ConstraintLayout layoutParent, @NonNull TextView proportion) {
    this.rootView = rootView;
    this.background = background;
    this.layoutParent = layoutParent;
    this.proportion = proportion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProportionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProportionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens manually, so passing true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.proportion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProportionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so if both children are missing the error names background.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root view itself serves as the parent layout.
      ConstraintLayout layoutParent = (ConstraintLayout) rootView;

      id = R.id.proportion;
      TextView proportion = ViewBindings.findChildViewById(rootView, id);
      if (proportion == null) {
        break missingId;
      }

      // The root appears twice, once as the root and once as layoutParent. Both casts need a
      // ConstraintLayout root.
      return new ProportionItemBinding((ConstraintLayout) rootView, background, layoutParent,
          proportion);
    }
    // id still holds the last id tried, which is the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
