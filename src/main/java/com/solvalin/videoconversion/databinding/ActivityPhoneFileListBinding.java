/*
 * Collects the views of the phone file list layout into typed public fields so callers reach them
 * without their own id lookups. An instance comes either from one of the inflate overloads, which
 * end in bind, or from calling bind on a root view the caller already has. Bind looks up eleven
 * child views in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first missing id.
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

public final class ActivityPhoneFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final RecyclerView filenameRecyclerView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final ImageView ivPaixu;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final TextView lookAudio;

  /**
   * Looked up under its own id, separate from filenameRecyclerView, so the layout holds two
   * independent lists.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackFile;

  @NonNull
  public final LinearLayout viewDelete;

  private ActivityPhoneFileListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView btnNext, @NonNull RecyclerView filenameRecyclerView,
      @NonNull TextView imageNumber, @NonNull ImageView ivPaixu, @NonNull LinearLayout llbom,
      @NonNull TextView lookAudio, @NonNull RecyclerView recyclerView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBackFile, @NonNull LinearLayout viewDelete) {
    this.rootView = rootView;
    this.all = all;
    this.btnNext = btnNext;
    this.filenameRecyclerView = filenameRecyclerView;
    this.imageNumber = imageNumber;
    this.ivPaixu = ivPaixu;
    this.llbom = llbom;
    this.lookAudio = lookAudio;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvBackFile = tvBackFile;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment, so the caller must add
    // the root to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so the inflater returns the layout root itself; a parent, when
    // given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_phone_file_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneFileListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed; the
    // return at the end runs only after all eleven lookups succeed.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.filename_recyclerView;
      RecyclerView filenameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filenameRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.iv_paixu;
      ImageView ivPaixu = ViewBindings.findChildViewById(rootView, id);
      if (ivPaixu == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = ViewBindings.findChildViewById(rootView, id);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.lookAudio;
      TextView lookAudio = ViewBindings.findChildViewById(rootView, id);
      if (lookAudio == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_back_file;
      TextView tvBackFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFile == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other class throws
      // ClassCastException here.
      return new ActivityPhoneFileListBinding((LinearLayout) rootView, all, btnNext,
          filenameRecyclerView, imageNumber, ivPaixu, llbom, lookAudio, recyclerView, toolbar,
          tvBackFile, viewDelete);
    }
    // Example: if btn_next is missing while all was found, id is R.id.btn_next and the message
    // ends with its full name of the form package:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
