/*
 * Wraps the adapter_cover_item2 layout, whose root is itself a CoverTrackView, in a ViewBinding;
 * inflate delegates to bind, which looks up no children.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.huawei.util.CoverTrackView;

public final class AdapterCoverItem2Binding implements ViewBinding {
  @NonNull
  private final CoverTrackView rootView;

  @NonNull
  public final CoverTrackView coveTrack;

  @NonNull
  public static AdapterCoverItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCoverItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_cover_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoverTrackView getRoot() {
    return rootView;
  }

  private AdapterCoverItem2Binding(@NonNull CoverTrackView rootView,
      @NonNull CoverTrackView coveTrack) {
    this.rootView = rootView;
    this.coveTrack = coveTrack;
  }

  @NonNull
  public static AdapterCoverItem2Binding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the casts below and produce a binding whose
    // views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // coveTrack and the root are the same object; the cast throws ClassCastException if the root
    // view is any other type.
    CoverTrackView coveTrack = (CoverTrackView) rootView;

    return new AdapterCoverItem2Binding((CoverTrackView) rootView, coveTrack);
  }
}
