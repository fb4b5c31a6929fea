/*
 * inflate builds the activity_audio_cover view tree, and bind finds sixteen child views by id
 * beneath it, in the order of their fields. bind then passes them with the root to the private
 * constructor, which nothing else calls. Views are read through the final public fields, and
 * getRoot returns the CoordinatorLayout root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.solvalin.videoconversion.R;

/**
 * Holds the views of the activity_audio_cover layout (AudioCoverActivity), all non-null once an
 * instance exists.
 */
public final class ActivityAudioCoverBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose CoordinatorLayout return type lets callers
   * skip a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView image;

  /**
   * The TextInputEditText fields, eight in all from album to years, are typed so their text can be
   * read and set with no cast.
   */
  @NonNull
  public final TextInputEditText textInputAlbum;

  @NonNull
  public final TextInputEditText textInputArtist;

  @NonNull
  public final TextInputEditText textInputComposer;

  @NonNull
  public final TextInputEditText textInputDisc;

  @NonNull
  public final TextInputEditText textInputGenre;

  /**
   * Typed as LinearLayout, unlike the TextInputEditText fields around it, and bind looks it up
   * with that same type.
   */
  @NonNull
  public final LinearLayout textInputImg;

  @NonNull
  public final TextInputEditText textInputTitle;

  @NonNull
  public final TextInputEditText textInputTrack;

  @NonNull
  public final TextInputEditText textInputYears;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewAudioMerge;

  @NonNull
  public final TextView viewImgText;

  @NonNull
  public final TextView viewTextBitRate;

  @NonNull
  public final TextView viewTextSamplingRate;

  /**
   * Private, so instances come only from bind, which checks every argument for null before
   * calling.
   */
  private ActivityAudioCoverBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView image,
      @NonNull TextInputEditText textInputAlbum, @NonNull TextInputEditText textInputArtist,
      @NonNull TextInputEditText textInputComposer, @NonNull TextInputEditText textInputDisc,
      @NonNull TextInputEditText textInputGenre, @NonNull LinearLayout textInputImg,
      @NonNull TextInputEditText textInputTitle, @NonNull TextInputEditText textInputTrack,
      @NonNull TextInputEditText textInputYears, @NonNull Toolbar toolbar,
      @NonNull TextView viewAudioMerge, @NonNull TextView viewImgText,
      @NonNull TextView viewTextBitRate, @NonNull TextView viewTextSamplingRate) {
    this.rootView = rootView;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.textInputAlbum = textInputAlbum;
    this.textInputArtist = textInputArtist;
    this.textInputComposer = textInputComposer;
    this.textInputDisc = textInputDisc;
    this.textInputGenre = textInputGenre;
    this.textInputImg = textInputImg;
    this.textInputTitle = textInputTitle;
    this.textInputTrack = textInputTrack;
    this.textInputYears = textInputYears;
    this.toolbar = toolbar;
    this.viewAudioMerge = viewAudioMerge;
    this.viewImgText = viewImgText;
    this.viewTextBitRate = viewTextBitRate;
    this.viewTextSamplingRate = viewTextSamplingRate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, not parent;
    // bind must receive that root to cast and search it.
    View root = inflater.inflate(R.layout.activity_audio_cover, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCoverBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Every failed lookup breaks out of this block; only a full pass reaches the return at its
    // end.
    missingId: {
      id = R.id.collapsing_toolbar;
      // findChildViewById searches the views beneath rootView and returns null, not an exception,
      // when nothing has the id.
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_input_album;
      TextInputEditText textInputAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textInputAlbum == null) {
        break missingId;
      }

      id = R.id.text_input_artist;
      TextInputEditText textInputArtist = ViewBindings.findChildViewById(rootView, id);
      if (textInputArtist == null) {
        break missingId;
      }

      id = R.id.text_input_composer;
      TextInputEditText textInputComposer = ViewBindings.findChildViewById(rootView, id);
      if (textInputComposer == null) {
        break missingId;
      }

      id = R.id.text_input_disc;
      TextInputEditText textInputDisc = ViewBindings.findChildViewById(rootView, id);
      if (textInputDisc == null) {
        break missingId;
      }

      id = R.id.text_input_genre;
      TextInputEditText textInputGenre = ViewBindings.findChildViewById(rootView, id);
      if (textInputGenre == null) {
        break missingId;
      }

      // Looked up as LinearLayout. If the layout element with this id were some other view class,
      // the assignment would throw ClassCastException rather than yield null.
      id = R.id.text_input_img;
      LinearLayout textInputImg = ViewBindings.findChildViewById(rootView, id);
      if (textInputImg == null) {
        break missingId;
      }

      id = R.id.text_input_title;
      TextInputEditText textInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (textInputTitle == null) {
        break missingId;
      }

      id = R.id.text_input_track;
      TextInputEditText textInputTrack = ViewBindings.findChildViewById(rootView, id);
      if (textInputTrack == null) {
        break missingId;
      }

      id = R.id.text_input_years;
      TextInputEditText textInputYears = ViewBindings.findChildViewById(rootView, id);
      if (textInputYears == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported. With image and toolbar both missing, the
      // exception names image, since image is looked up first.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_audio_merge;
      TextView viewAudioMerge = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioMerge == null) {
        break missingId;
      }

      id = R.id.view_img_text;
      TextView viewImgText = ViewBindings.findChildViewById(rootView, id);
      if (viewImgText == null) {
        break missingId;
      }

      id = R.id.view_text_bit_rate;
      TextView viewTextBitRate = ViewBindings.findChildViewById(rootView, id);
      if (viewTextBitRate == null) {
        break missingId;
      }

      id = R.id.view_text_sampling_rate;
      TextView viewTextSamplingRate = ViewBindings.findChildViewById(rootView, id);
      if (viewTextSamplingRate == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and many of those parameters are
      // TextInputEditText, so a swap would still compile. The cast needs the layout root to be a
      // CoordinatorLayout.
      return new ActivityAudioCoverBinding((CoordinatorLayout) rootView, collapsingToolbar, image,
          textInputAlbum, textInputArtist, textInputComposer, textInputDisc, textInputGenre,
          textInputImg, textInputTitle, textInputTrack, textInputYears, toolbar, viewAudioMerge,
          viewImgText, viewTextBitRate, viewTextSamplingRate);
    }
    // getResourceName gives the qualified name of the missing view, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
