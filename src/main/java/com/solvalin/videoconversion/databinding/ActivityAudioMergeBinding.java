/*
 * Gives typed access to the views of the activity_audio_merge layout: a LinearLayout root and
 * seven children. Either inflate method inflates the layout and hands its root to bind. bind
 * resolves each child by id in a fixed order, and only when all are found does it call the private
 * constructor; otherwise it throws, naming the first missing id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityAudioMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView lookAudio;

  @NonNull
  public final RecyclerView rlAudio;

  @NonNull
  public final TextView saveAudio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional and must follow the order used in bind. Several of them share a
   * type, so a swap would compile and bind the wrong views.
   */
  private ActivityAudioMergeBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnFile,
      @NonNull LinearLayout llTitle, @NonNull TextView lookAudio, @NonNull RecyclerView rlAudio,
      @NonNull TextView saveAudio, @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFile = btnFile;
    this.llTitle = llTitle;
    this.lookAudio = lookAudio;
    this.rlAudio = rlAudio;
    this.saveAudio = saveAudio;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root LayoutParams of the parent's
    // type and still returns the root itself for bind.
    View root = inflater.inflate(R.layout.activity_audio_merge, parent, false);
    // Attaching is done by hand, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioMergeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id at the view
    // that was not found.
    missingId: {
      id = R.id.btn_file;
      ImageView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.lookAudio;
      TextView lookAudio = ViewBindings.findChildViewById(rootView, id);
      if (lookAudio == null) {
        break missingId;
      }

      id = R.id.rl_Audio;
      RecyclerView rlAudio = ViewBindings.findChildViewById(rootView, id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.saveAudio;
      TextView saveAudio = ViewBindings.findChildViewById(rootView, id);
      if (saveAudio == null) {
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException once all seven
      // children have been found.
      return new ActivityAudioMergeBinding((LinearLayout) rootView, btnFile, llTitle, lookAudio,
          rlAudio, saveAudio, toolbar, tvTitle);
    }
    // The message uses the full resource name, such as <package>:id/ll_title, rather than the int
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
