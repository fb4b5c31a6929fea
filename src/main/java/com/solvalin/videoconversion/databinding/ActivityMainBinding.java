/*
 * Gives typed access to the eight required child views of the activity_main layout, whose root is
 * a RelativeLayout. Both inflate methods create the tree and pass its root to bind, which can also
 * be used on an existing tree. bind finds each view by id in a fixed order. The first id that
 * finds nothing is reported in a NullPointerException, and if none is missing it returns a binding
 * of final fields.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solvalin.videoconversion.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Stored as a RelativeLayout because bind casts the root to that type; getRoot returns it as is.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager fg1viewPager;

  @NonNull
  public final FrameLayout flMainTabBanner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView mGifImageView;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvVideo;

  /**
   * Private, so instances come only from bind after all eight views were found.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager fg1viewPager,
      @NonNull FrameLayout flMainTabBanner, @NonNull LinearLayout llTitle,
      @NonNull ImageView mGifImageView, @NonNull TextView tvAudio, @NonNull TextView tvFile,
      @NonNull TextView tvImg, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.fg1viewPager = fg1viewPager;
    this.flMainTabBanner = flMainTabBanner;
    this.llTitle = llTitle;
    this.mGifImageView = mGifImageView;
    this.tvAudio = tvAudio;
    this.tvFile = tvFile;
    this.tvImg = tvImg;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment yields a free-standing root without parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the layout root rather than the parent; the parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fg1viewPager;
      // findChildViewById searches below rootView, so the root's own id is not matched.
      ViewPager fg1viewPager = ViewBindings.findChildViewById(rootView, id);
      if (fg1viewPager == null) {
        break missingId;
      }

      id = R.id.fl_main_tab_banner;
      FrameLayout flMainTabBanner = ViewBindings.findChildViewById(rootView, id);
      if (flMainTabBanner == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mGifImageView;
      ImageView mGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (mGifImageView == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = ViewBindings.findChildViewById(rootView, id);
      if (tvFile == null) {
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

      // Each lookup succeeded by this point. The cast throws ClassCastException if the root is not
      // a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, fg1viewPager, flMainTabBanner,
          llTitle, mGifImageView, tvAudio, tvFile, tvImg, tvVideo);
    }
    // id holds the id that failed. If fg1viewPager and ll_title are both missing, for example, the
    // block is left at fg1viewPager, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
