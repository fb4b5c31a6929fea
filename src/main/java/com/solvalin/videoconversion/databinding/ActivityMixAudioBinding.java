/*
 * Binds the views of the activity_mix_audio layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which is also the entry point for
 * an existing view tree. bind looks up each required view by id in a fixed order, then hands them
 * all to the private constructor. The root must be a CoordinatorLayout, and the first view that
 * cannot be found stops binding with a NullPointerException naming its id.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.view.WindowedSeekBar;

/**
 * Holds one reference per required view plus the root; instances come only from bind, since the
 * constructor is private.
 */
public final class ActivityMixAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewAudioMerge;

  @NonNull
  public final CheckBox viewCheckLoop;

  @NonNull
  public final TextView viewFirstName;

  @NonNull
  public final TextView viewFirstTimeEnd;

  /**
   * Both time bars use the program's own WindowedSeekBar, while the voice and play bars use
   * AppCompatSeekBar, so the two kinds need different handling.
   */
  @NonNull
  public final WindowedSeekBar viewFirstTimeSeek;

  @NonNull
  public final TextView viewFirstTimeStart;

  @NonNull
  public final TextView viewFirstVoice;

  @NonNull
  public final AppCompatSeekBar viewFirstVoiceSeek;

  @NonNull
  public final LinearLayout viewLoop;

  @NonNull
  public final ImageView viewPlay;

  @NonNull
  public final TextView viewPlayEndTime;

  @NonNull
  public final AppCompatSeekBar viewPlaySeek;

  @NonNull
  public final TextView viewPlayStartTime;

  @NonNull
  public final RadioButton viewRadioLong;

  @NonNull
  public final RadioButton viewRadioShort;

  @NonNull
  public final RadioGroup viewRadioTime;

  @NonNull
  public final TextView viewSecondName;

  @NonNull
  public final TextView viewSecondTimeEnd;

  @NonNull
  public final WindowedSeekBar viewSecondTimeSeek;

  @NonNull
  public final TextView viewSecondTimeStart;

  @NonNull
  public final TextView viewSecondVoice;

  @NonNull
  public final AppCompatSeekBar viewSecondVoiceSeek;

  private ActivityMixAudioBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView viewAudioMerge, @NonNull CheckBox viewCheckLoop,
      @NonNull TextView viewFirstName, @NonNull TextView viewFirstTimeEnd,
      @NonNull WindowedSeekBar viewFirstTimeSeek, @NonNull TextView viewFirstTimeStart,
      @NonNull TextView viewFirstVoice, @NonNull AppCompatSeekBar viewFirstVoiceSeek,
      @NonNull LinearLayout viewLoop, @NonNull ImageView viewPlay,
      @NonNull TextView viewPlayEndTime, @NonNull AppCompatSeekBar viewPlaySeek,
      @NonNull TextView viewPlayStartTime, @NonNull RadioButton viewRadioLong,
      @NonNull RadioButton viewRadioShort, @NonNull RadioGroup viewRadioTime,
      @NonNull TextView viewSecondName, @NonNull TextView viewSecondTimeEnd,
      @NonNull WindowedSeekBar viewSecondTimeSeek, @NonNull TextView viewSecondTimeStart,
      @NonNull TextView viewSecondVoice, @NonNull AppCompatSeekBar viewSecondVoiceSeek) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewAudioMerge = viewAudioMerge;
    this.viewCheckLoop = viewCheckLoop;
    this.viewFirstName = viewFirstName;
    this.viewFirstTimeEnd = viewFirstTimeEnd;
    this.viewFirstTimeSeek = viewFirstTimeSeek;
    this.viewFirstTimeStart = viewFirstTimeStart;
    this.viewFirstVoice = viewFirstVoice;
    this.viewFirstVoiceSeek = viewFirstVoiceSeek;
    this.viewLoop = viewLoop;
    this.viewPlay = viewPlay;
    this.viewPlayEndTime = viewPlayEndTime;
    this.viewPlaySeek = viewPlaySeek;
    this.viewPlayStartTime = viewPlayStartTime;
    this.viewRadioLong = viewRadioLong;
    this.viewRadioShort = viewRadioShort;
    this.viewRadioTime = viewRadioTime;
    this.viewSecondName = viewSecondName;
    this.viewSecondTimeEnd = viewSecondTimeEnd;
    this.viewSecondTimeSeek = viewSecondTimeSeek;
    this.viewSecondTimeStart = viewSecondTimeStart;
    this.viewSecondVoice = viewSecondVoice;
    this.viewSecondVoiceSeek = viewSecondVoiceSeek;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root's layout_* attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the view is then added through
   * parent.addView.
   */
  @NonNull
  public static ActivityMixAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params and
    // the call returns the inflated view itself rather than the parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_mix_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the view stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMixAudioBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // The labeled block gives all failed lookups one exit: a break skips the return and reaches
    // the error code below, and success always leaves through the return.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById is generic, so its result is cast at this assignment; a view with this
      // id but another type throws ClassCastException instead of yielding null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewAudioMerge;
      TextView viewAudioMerge = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioMerge == null) {
        break missingId;
      }

      id = R.id.viewCheckLoop;
      CheckBox viewCheckLoop = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckLoop == null) {
        break missingId;
      }

      id = R.id.viewFirstName;
      TextView viewFirstName = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstName == null) {
        break missingId;
      }

      id = R.id.viewFirstTimeEnd;
      TextView viewFirstTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstTimeEnd == null) {
        break missingId;
      }

      id = R.id.viewFirstTimeSeek;
      WindowedSeekBar viewFirstTimeSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstTimeSeek == null) {
        break missingId;
      }

      id = R.id.viewFirstTimeStart;
      TextView viewFirstTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstTimeStart == null) {
        break missingId;
      }

      id = R.id.viewFirstVoice;
      TextView viewFirstVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstVoice == null) {
        break missingId;
      }

      id = R.id.viewFirstVoiceSeek;
      AppCompatSeekBar viewFirstVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstVoiceSeek == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first miss, so if both viewLoop and viewPlay
      // were absent only viewLoop would be reported.
      id = R.id.viewLoop;
      LinearLayout viewLoop = ViewBindings.findChildViewById(rootView, id);
      if (viewLoop == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      ImageView viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      id = R.id.viewPlayEndTime;
      TextView viewPlayEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayEndTime == null) {
        break missingId;
      }

      id = R.id.viewPlaySeek;
      AppCompatSeekBar viewPlaySeek = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaySeek == null) {
        break missingId;
      }

      id = R.id.viewPlayStartTime;
      TextView viewPlayStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewPlayStartTime == null) {
        break missingId;
      }

      id = R.id.viewRadioLong;
      RadioButton viewRadioLong = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioLong == null) {
        break missingId;
      }

      id = R.id.viewRadioShort;
      RadioButton viewRadioShort = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioShort == null) {
        break missingId;
      }

      id = R.id.viewRadioTime;
      RadioGroup viewRadioTime = ViewBindings.findChildViewById(rootView, id);
      if (viewRadioTime == null) {
        break missingId;
      }

      id = R.id.viewSecondName;
      TextView viewSecondName = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondName == null) {
        break missingId;
      }

      id = R.id.viewSecondTimeEnd;
      TextView viewSecondTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondTimeEnd == null) {
        break missingId;
      }

      id = R.id.viewSecondTimeSeek;
      WindowedSeekBar viewSecondTimeSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondTimeSeek == null) {
        break missingId;
      }

      id = R.id.viewSecondTimeStart;
      TextView viewSecondTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondTimeStart == null) {
        break missingId;
      }

      id = R.id.viewSecondVoice;
      TextView viewSecondVoice = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondVoice == null) {
        break missingId;
      }

      id = R.id.viewSecondVoiceSeek;
      AppCompatSeekBar viewSecondVoiceSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondVoiceSeek == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another type fails with
      // ClassCastException, not the missing-id message.
      return new ActivityMixAudioBinding((CoordinatorLayout) rootView, toolbar, tvTitle,
          viewAudioMerge, viewCheckLoop, viewFirstName, viewFirstTimeEnd, viewFirstTimeSeek,
          viewFirstTimeStart, viewFirstVoice, viewFirstVoiceSeek, viewLoop, viewPlay,
          viewPlayEndTime, viewPlaySeek, viewPlayStartTime, viewRadioLong, viewRadioShort,
          viewRadioTime, viewSecondName, viewSecondTimeEnd, viewSecondTimeSeek, viewSecondTimeStart,
          viewSecondVoice, viewSecondVoiceSeek);
    }
    // Example: if the view with R.id.viewPlay is absent, the lookups up to viewLoop succeed, id
    // holds R.id.viewPlay at the break, and getResourceName gives a name of the form
    // package:id/viewPlay.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
