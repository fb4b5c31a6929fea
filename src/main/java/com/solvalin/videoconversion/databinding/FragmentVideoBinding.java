/*
 * Binds the fragment_video layout, a LinearLayout root with eighteen required LinearLayout
 * children, each exposed as a public final field. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up the children one by one in a fixed order and constructs the
 * binding only when all eighteen are found. A missing child stops the search there and raises a
 * NullPointerException naming it, so a partly filled binding is never returned.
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

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; every child field below was found by searching
   * under this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewVideoAddAudio;

  @NonNull
  public final LinearLayout viewVideoAddText;

  @NonNull
  public final LinearLayout viewVideoCutSize;

  @NonNull
  public final LinearLayout viewVideoCutTime;

  @NonNull
  public final LinearLayout viewVideoFormat;

  @NonNull
  public final LinearLayout viewVideoGIF;

  @NonNull
  public final LinearLayout viewVideoM3U8;

  @NonNull
  public final LinearLayout viewVideoMirroring;

  @NonNull
  public final LinearLayout viewVideoMosaic;

  @NonNull
  public final LinearLayout viewVideoPip;

  @NonNull
  public final LinearLayout viewVideoProportion;

  @NonNull
  public final LinearLayout viewVideoRotate;

  @NonNull
  public final LinearLayout viewVideoSpeed;

  @NonNull
  public final LinearLayout viewVideoSplit;

  @NonNull
  public final LinearLayout viewVideoVol;

  @NonNull
  public final LinearLayout viewVideoZip;

  @NonNull
  public final LinearLayout viewVideotiqu;

  @NonNull
  public final LinearLayout viewVideoxiaoyin;

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so root is the layout root rather than parent; when
    // attachToParent is true the code adds it itself, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so instances come only from bind, which checks every argument before calling; the
   * argument order here must match the order passed in the return at the end of bind.
   */
  private FragmentVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewVideoAddAudio, @NonNull LinearLayout viewVideoAddText,
      @NonNull LinearLayout viewVideoCutSize, @NonNull LinearLayout viewVideoCutTime,
      @NonNull LinearLayout viewVideoFormat, @NonNull LinearLayout viewVideoGIF,
      @NonNull LinearLayout viewVideoM3U8, @NonNull LinearLayout viewVideoMirroring,
      @NonNull LinearLayout viewVideoMosaic, @NonNull LinearLayout viewVideoPip,
      @NonNull LinearLayout viewVideoProportion, @NonNull LinearLayout viewVideoRotate,
      @NonNull LinearLayout viewVideoSpeed, @NonNull LinearLayout viewVideoSplit,
      @NonNull LinearLayout viewVideoVol, @NonNull LinearLayout viewVideoZip,
      @NonNull LinearLayout viewVideotiqu, @NonNull LinearLayout viewVideoxiaoyin) {
    this.rootView = rootView;
    this.viewVideoAddAudio = viewVideoAddAudio;
    this.viewVideoAddText = viewVideoAddText;
    this.viewVideoCutSize = viewVideoCutSize;
    this.viewVideoCutTime = viewVideoCutTime;
    this.viewVideoFormat = viewVideoFormat;
    this.viewVideoGIF = viewVideoGIF;
    this.viewVideoM3U8 = viewVideoM3U8;
    this.viewVideoMirroring = viewVideoMirroring;
    this.viewVideoMosaic = viewVideoMosaic;
    this.viewVideoPip = viewVideoPip;
    this.viewVideoProportion = viewVideoProportion;
    this.viewVideoRotate = viewVideoRotate;
    this.viewVideoSpeed = viewVideoSpeed;
    this.viewVideoSplit = viewVideoSplit;
    this.viewVideoVol = viewVideoVol;
    this.viewVideoZip = viewVideoZip;
    this.viewVideotiqu = viewVideotiqu;
    this.viewVideoxiaoyin = viewVideoxiaoyin;
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Starts unassigned; each step below stores the id it is about to search for before searching,
    // so the error path always has the id that failed.
    int id;
    // Labeled block: break jumps straight to the error code after it, skipping the constructor.
    // If, for example, viewVideoMosaic (the ninth lookup) is absent, the first eight succeed, id
    // is left at R.id.viewVideoMosaic, and the remaining nine are never searched.
    missingId: {
      id = R.id.viewVideoAddAudio;
      // findChildViewById returns null when no view under rootView has this id; the same check
      // repeats for each of the eighteen children.
      LinearLayout viewVideoAddAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoAddAudio == null) {
        break missingId;
      }

      id = R.id.viewVideoAddText;
      LinearLayout viewVideoAddText = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoAddText == null) {
        break missingId;
      }

      id = R.id.viewVideoCutSize;
      LinearLayout viewVideoCutSize = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCutSize == null) {
        break missingId;
      }

      id = R.id.viewVideoCutTime;
      LinearLayout viewVideoCutTime = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCutTime == null) {
        break missingId;
      }

      id = R.id.viewVideoFormat;
      LinearLayout viewVideoFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoFormat == null) {
        break missingId;
      }

      id = R.id.viewVideoGIF;
      LinearLayout viewVideoGIF = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoGIF == null) {
        break missingId;
      }

      id = R.id.viewVideoM3U8;
      LinearLayout viewVideoM3U8 = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoM3U8 == null) {
        break missingId;
      }

      id = R.id.viewVideoMirroring;
      LinearLayout viewVideoMirroring = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMirroring == null) {
        break missingId;
      }

      id = R.id.viewVideoMosaic;
      LinearLayout viewVideoMosaic = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoMosaic == null) {
        break missingId;
      }

      id = R.id.viewVideoPip;
      LinearLayout viewVideoPip = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoPip == null) {
        break missingId;
      }

      id = R.id.viewVideoProportion;
      LinearLayout viewVideoProportion = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoProportion == null) {
        break missingId;
      }

      id = R.id.viewVideoRotate;
      LinearLayout viewVideoRotate = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoRotate == null) {
        break missingId;
      }

      id = R.id.viewVideoSpeed;
      LinearLayout viewVideoSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoSpeed == null) {
        break missingId;
      }

      id = R.id.viewVideoSplit;
      LinearLayout viewVideoSplit = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoSplit == null) {
        break missingId;
      }

      id = R.id.viewVideoVol;
      LinearLayout viewVideoVol = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoVol == null) {
        break missingId;
      }

      id = R.id.viewVideoZip;
      LinearLayout viewVideoZip = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoZip == null) {
        break missingId;
      }

      id = R.id.viewVideotiqu;
      LinearLayout viewVideotiqu = ViewBindings.findChildViewById(rootView, id);
      if (viewVideotiqu == null) {
        break missingId;
      }

      id = R.id.viewVideoxiaoyin;
      LinearLayout viewVideoxiaoyin = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoxiaoyin == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast requires the inflated
      // root to be a LinearLayout, else ClassCastException.
      return new FragmentVideoBinding((LinearLayout) rootView, viewVideoAddAudio, viewVideoAddText,
          viewVideoCutSize, viewVideoCutTime, viewVideoFormat, viewVideoGIF, viewVideoM3U8,
          viewVideoMirroring, viewVideoMosaic, viewVideoPip, viewVideoProportion, viewVideoRotate,
          viewVideoSpeed, viewVideoSplit, viewVideoVol, viewVideoZip, viewVideotiqu, viewVideoxiaoyin);
    }
    // id still holds the last id tried, which is the missing one; getResourceName converts it to
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
