/*
 * Binds fragment_audio, a LinearLayout root with eight LinearLayout children referenced by id.
 * inflate builds the layout and passes its root to bind. bind finds all eight before it creates
 * the binding, so callers can reach any field without a null check. If a child is missing, bind
 * throws, and the message names the first id in lookup order that could not be found.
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

public final class FragmentAudioBinding implements ViewBinding {
  /**
   * The inflated top view, handed back by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every child is typed LinearLayout. If one of these ids points at another view type in the
   * layout, the assignment from the generic lookup throws ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout viewAudioCut;

  @NonNull
  public final LinearLayout viewAudioFormat;

  @NonNull
  public final LinearLayout viewAudioMerge;

  @NonNull
  public final LinearLayout viewAudioMix;

  @NonNull
  public final LinearLayout viewAudioUpData;

  @NonNull
  public final LinearLayout viewAudioVol;

  @NonNull
  public final LinearLayout viewAudioZip;

  @NonNull
  public final LinearLayout viewVideoCutTime;

  /**
   * Private, so instances come only from bind, after all eight lookups have succeeded.
   */
  private FragmentAudioBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout viewAudioCut,
      @NonNull LinearLayout viewAudioFormat, @NonNull LinearLayout viewAudioMerge,
      @NonNull LinearLayout viewAudioMix, @NonNull LinearLayout viewAudioUpData,
      @NonNull LinearLayout viewAudioVol, @NonNull LinearLayout viewAudioZip,
      @NonNull LinearLayout viewVideoCutTime) {
    this.rootView = rootView;
    this.viewAudioCut = viewAudioCut;
    this.viewAudioFormat = viewAudioFormat;
    this.viewAudioMerge = viewAudioMerge;
    this.viewAudioMix = viewAudioMix;
    this.viewAudioUpData = viewAudioUpData;
    this.viewAudioVol = viewAudioVol;
    this.viewAudioZip = viewAudioZip;
    this.viewVideoCutTime = viewVideoCutTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used during inflation only so layout params resolve. It is attached afterwards
   * so the binding keeps the inflated root, and attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is assigned just before each lookup, so after a break it names the view that failed, and
   * later ids are never checked. Example: with viewAudioCut, viewAudioFormat and viewAudioMerge
   * present but viewAudioMix absent, the fourth lookup returns null and the message names
   * viewAudioMix, even if viewAudioZip is missing too.
   */
  @NonNull
  public static FragmentAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewAudioCut;
      LinearLayout viewAudioCut = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioCut == null) {
        break missingId;
      }

      id = R.id.viewAudioFormat;
      LinearLayout viewAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioFormat == null) {
        break missingId;
      }

      id = R.id.viewAudioMerge;
      LinearLayout viewAudioMerge = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioMerge == null) {
        break missingId;
      }

      id = R.id.viewAudioMix;
      LinearLayout viewAudioMix = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioMix == null) {
        break missingId;
      }

      id = R.id.viewAudioUpData;
      LinearLayout viewAudioUpData = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioUpData == null) {
        break missingId;
      }

      id = R.id.viewAudioVol;
      LinearLayout viewAudioVol = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioVol == null) {
        break missingId;
      }

      id = R.id.viewAudioZip;
      LinearLayout viewAudioZip = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioZip == null) {
        break missingId;
      }

      id = R.id.viewVideoCutTime;
      LinearLayout viewVideoCutTime = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCutTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type raises ClassCastException here instead of
      // the missing-view error.
      return new FragmentAudioBinding((LinearLayout) rootView, viewAudioCut, viewAudioFormat,
          viewAudioMerge, viewAudioMix, viewAudioUpData, viewAudioVol, viewAudioZip,
          viewVideoCutTime);
    }
    // getResourceName converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
