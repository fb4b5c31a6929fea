/*
 * Binds the fragment_work layout: a ConstraintLayout root holding a ViewPager, a LinearLayout and
 * three TextViews. inflate delegates to bind. bind finds the five children in the order
 * fg1viewPager, ll_title, tv_audio, tv_img, tv_video and builds the binding only when all exist;
 * otherwise it throws naming the first one missing.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvalin.videoconversion.R;

public final class FragmentWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager fg1viewPager;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, only supplies
    // layout params unless attachToParent adds the root below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_work, parent, false);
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

  private FragmentWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager fg1viewPager, @NonNull LinearLayout llTitle, @NonNull TextView tvAudio,
      @NonNull TextView tvImg, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.fg1viewPager = fg1viewPager;
    this.llTitle = llTitle;
    this.tvAudio = tvAudio;
    this.tvImg = tvImg;
    this.tvVideo = tvVideo;
  }

  @NonNull
  public static FragmentWorkBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before every search, a failure at tv_img leaves id at R.id.tv_img after
    // fg1viewPager, ll_title and tv_audio were already found, and tv_video is skipped.
    missingId: {
      id = R.id.fg1viewPager;
      ViewPager fg1viewPager = ViewBindings.findChildViewById(rootView, id);
      if (fg1viewPager == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_img;
      TextView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new FragmentWorkBinding((ConstraintLayout) rootView, fg1viewPager, llTitle, tvAudio,
          tvImg, tvVideo);
    }
    // Converts the remaining id into its resource name so the exception message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
