/*
 * Gives typed access to the views of the activity_audio_list_multiple layout: a LinearLayout root
 * and five children. Both inflate methods end in bind. bind checks each child by id in a fixed
 * order and builds the object only when all five are present, and it throws on the first one
 * missing.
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

public final class ActivityAudioListMultipleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final RecyclerView rlAudio;

  @NonNull
  public final TextView saveAudio;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private ActivityAudioListMultipleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnFile, @NonNull RecyclerView rlAudio, @NonNull TextView saveAudio,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFile = btnFile;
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
  public static ActivityAudioListMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, and attachToRoot false keeps the return value as the
    // inflated root, which is then passed to bind.
    View root = inflater.inflate(R.layout.activity_audio_list_multiple, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListMultipleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_file;
      ImageView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      // The id is rl_Audio and the field is rlAudio. The toolbar and tv_title ids below are also
      // used by other layouts, but every lookup searches only beneath rootView.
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

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all five
      // children have been found.
      return new ActivityAudioListMultipleBinding((LinearLayout) rootView, btnFile, rlAudio,
          saveAudio, toolbar, tvTitle);
    }
    // getResourceName gives the id's full name, so a missing saveAudio is reported as
    // <package>:id/saveAudio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
