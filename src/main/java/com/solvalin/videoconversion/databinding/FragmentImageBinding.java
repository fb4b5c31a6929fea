/*
 * Wraps the inflated fragment_image layout and keeps direct references to its four required
 * LinearLayout children, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and hand its root to bind. bind looks up every child by id and either builds
 * an immutable instance or throws, so a returned binding never has a null field.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewIamgeRotate;

  @NonNull
  public final LinearLayout viewImageCut;

  @NonNull
  public final LinearLayout viewImageFormat;

  @NonNull
  public final LinearLayout viewImageZip;

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, while a
    // non-null parent still supplies layout params; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewIamgeRotate, @NonNull LinearLayout viewImageCut,
      @NonNull LinearLayout viewImageFormat, @NonNull LinearLayout viewImageZip) {
    this.rootView = rootView;
    this.viewIamgeRotate = viewIamgeRotate;
    this.viewImageCut = viewImageCut;
    this.viewImageFormat = viewImageFormat;
    this.viewImageZip = viewImageZip;
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the first missing view.
    // For example, with viewImageCut absent the message reports that id, and viewImageFormat and
    // viewImageZip are never looked up.
    missingId: {
      id = R.id.viewIamgeRotate;
      LinearLayout viewIamgeRotate = ViewBindings.findChildViewById(rootView, id);
      if (viewIamgeRotate == null) {
        break missingId;
      }

      id = R.id.viewImageCut;
      LinearLayout viewImageCut = ViewBindings.findChildViewById(rootView, id);
      if (viewImageCut == null) {
        break missingId;
      }

      id = R.id.viewImageFormat;
      LinearLayout viewImageFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewImageFormat == null) {
        break missingId;
      }

      id = R.id.viewImageZip;
      LinearLayout viewImageZip = ViewBindings.findChildViewById(rootView, id);
      if (viewImageZip == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentImageBinding((LinearLayout) rootView, viewIamgeRotate, viewImageCut,
          viewImageFormat, viewImageZip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
