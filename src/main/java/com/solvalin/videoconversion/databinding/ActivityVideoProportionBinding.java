/*
 * Binds the activity_video_proportion layout to typed final fields: a LinearLayout root and ten
 * views found by id beneath it. inflate builds the tree and passes its root to bind. bind looks up
 * each id in turn and returns an instance only when all ten exist, so no field is ever null.
 * Otherwise it throws, naming the first missing id.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoProportionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoPlay;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private and reached only from bind, after every argument has passed its null check; fields are
   * set once.
   */
  private ActivityVideoProportionBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull RecyclerView recycler, @NonNull TextView saveVideo, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull LinearLayout videoPlay,
      @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.recycler = recycler;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root's layout attributes yield
   * no LayoutParams.
   */
  @NonNull
  public static ActivityVideoProportionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoProportionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply LayoutParams while inflate still
    // returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_video_proportion, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout: ids are looked up beneath it, and the final cast
   * needs a LinearLayout.
   */
  @NonNull
  public static ActivityVideoProportionBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      // This check runs only after endTime was found, so if both endTime and ll_time are absent,
      // the error names endTime.
      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saveVideo;
      TextView saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The result is cast to LinearLayout at this assignment, so a view of another type under
      // this id throws ClassCastException rather than leaving the field null.
      id = R.id.videoPlay;
      LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeeded.
      return new ActivityVideoProportionBinding((LinearLayout) rootView, endTime, llTime, prossBar,
          recycler, saveVideo, startTime, toolbar, tvTitle, videoPlay, viewPlays);
    }
    // id holds the failing lookup's id after a break; getResourceName gives its package:id/name
    // form, e.g. one ending in id/saveVideo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
