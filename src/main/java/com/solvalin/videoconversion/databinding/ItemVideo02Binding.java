/*
 * Inflates item_video_02 and holds its ConstraintLayout root, two TextViews and an ImageView as
 * final fields. Inflation and binding are split: inflate creates the view and optionally attaches
 * it. bind then finds tv_duration, tv_format and viewImg under the root and throws on the first
 * that is absent, so any returned instance has all references set.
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

public final class ItemVideo02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public static ItemVideo02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideo02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_02, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so the one-argument
    // inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemVideo02Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvDuration,
      @NonNull TextView tvFormat, @NonNull ImageView viewImg) {
    this.rootView = rootView;
    this.tvDuration = tvDuration;
    this.tvFormat = tvFormat;
    this.viewImg = viewImg;
  }

  @NonNull
  public static ItemVideo02Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_duration;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so a root view carrying this id would not be found.
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemVideo02Binding((ConstraintLayout) rootView, tvDuration, tvFormat, viewImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
