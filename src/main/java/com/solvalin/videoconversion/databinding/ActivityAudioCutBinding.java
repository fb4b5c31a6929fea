/*
 * inflate builds the activity_audio_cut view tree, and bind finds thirty-seven child views by id
 * beneath its root, one after another in field order. bind hands them with the root to the private
 * constructor, but if any lookup returns null it throws at once and no binding is made. The fields
 * mix TextView, ImageView, LinearLayout, RadioButton, RadioGroup, SeekBar, Toolbar and the app's
 * AudioEditView, and callers use each through its field's type with no cast.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.view.AudioEditView;

/**
 * Holds the views of the activity_audio_cut layout (AudioCutActivity), all non-null once an
 * instance exists.
 */
public final class ActivityAudioCutBinding implements ViewBinding {
  /**
   * Private and read through getRoot; its LinearLayout type is fixed by the cast at the end of
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioEditView audioEditView;

  /**
   * Each of the five RadioButton fields is found from the root on its own. The binding does not
   * tie them to rgFormat or record which one is checked.
   */
  @NonNull
  public final RadioButton btnAac;

  @NonNull
  public final RadioButton btnFlac;

  @NonNull
  public final RadioButton btnM4a;

  @NonNull
  public final RadioButton btnMp3;

  @NonNull
  public final RadioButton btnWav;

  @NonNull
  public final TextView changeEndTime;

  @NonNull
  public final TextView changeStartTime;

  @NonNull
  public final TextView danChuAdd;

  @NonNull
  public final TextView danChuSub;

  @NonNull
  public final TextView danRuAdd;

  @NonNull
  public final TextView danRuSub;

  /**
   * The im add and reduce fields are ImageView, while the dan add and sub fields are TextView, so
   * setText compiles only on the latter.
   */
  @NonNull
  public final ImageView imEndAdd;

  @NonNull
  public final ImageView imEndReduce;

  @NonNull
  public final ImageView imPlay;

  @NonNull
  public final ImageView imStartAdd;

  @NonNull
  public final ImageView imStartReduce;

  /**
   * Five LinearLayout fields; changing one of these elements to another layout class in the XML
   * makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llFadeIn;

  @NonNull
  public final LinearLayout llFadeOut;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RadioGroup rgFormat;

  /**
   * Both SeekBar fields keep whatever range and progress the layout gives them; this class sets
   * neither.
   */
  @NonNull
  public final SeekBar sbVoiceStep;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCurrentPositionTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewCheck;

  @NonNull
  public final TextView viewDelete;

  /**
   * viewIm is an ImageView, unlike the other view fields, which are all TextView.
   */
  @NonNull
  public final ImageView viewIm;

  @NonNull
  public final TextView viewSave;

  @NonNull
  public final TextView viewSetEndTime;

  @NonNull
  public final TextView viewSetStartTime;

  /**
   * Private, and bind is its only caller. Many parameters share a type, so the argument order in
   * bind has to match this list by hand, because a swap would still compile.
   */
  private ActivityAudioCutBinding(@NonNull LinearLayout rootView,
      @NonNull AudioEditView audioEditView, @NonNull RadioButton btnAac,
      @NonNull RadioButton btnFlac, @NonNull RadioButton btnM4a, @NonNull RadioButton btnMp3,
      @NonNull RadioButton btnWav, @NonNull TextView changeEndTime,
      @NonNull TextView changeStartTime, @NonNull TextView danChuAdd, @NonNull TextView danChuSub,
      @NonNull TextView danRuAdd, @NonNull TextView danRuSub, @NonNull ImageView imEndAdd,
      @NonNull ImageView imEndReduce, @NonNull ImageView imPlay, @NonNull ImageView imStartAdd,
      @NonNull ImageView imStartReduce, @NonNull LinearLayout llEnd, @NonNull LinearLayout llFadeIn,
      @NonNull LinearLayout llFadeOut, @NonNull LinearLayout llStart, @NonNull LinearLayout llTime,
      @NonNull RadioGroup rgFormat, @NonNull SeekBar sbVoiceStep, @NonNull SeekBar sbVolume,
      @NonNull Toolbar toolbar, @NonNull TextView tvCurrentPositionTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvSelectTime, @NonNull TextView tvStartTime,
      @NonNull TextView tvTitle, @NonNull TextView viewCheck, @NonNull TextView viewDelete,
      @NonNull ImageView viewIm, @NonNull TextView viewSave, @NonNull TextView viewSetEndTime,
      @NonNull TextView viewSetStartTime) {
    // Stores the views as given; every field is final, so the binding never replaces them.
    this.rootView = rootView;
    this.audioEditView = audioEditView;
    this.btnAac = btnAac;
    this.btnFlac = btnFlac;
    this.btnM4a = btnM4a;
    this.btnMp3 = btnMp3;
    this.btnWav = btnWav;
    this.changeEndTime = changeEndTime;
    this.changeStartTime = changeStartTime;
    this.danChuAdd = danChuAdd;
    this.danChuSub = danChuSub;
    this.danRuAdd = danRuAdd;
    this.danRuSub = danRuSub;
    this.imEndAdd = imEndAdd;
    this.imEndReduce = imEndReduce;
    this.imPlay = imPlay;
    this.imStartAdd = imStartAdd;
    this.imStartReduce = imStartReduce;
    this.llEnd = llEnd;
    this.llFadeIn = llFadeIn;
    this.llFadeOut = llFadeOut;
    this.llStart = llStart;
    this.llTime = llTime;
    this.rgFormat = rgFormat;
    this.sbVoiceStep = sbVoiceStep;
    this.sbVolume = sbVolume;
    this.toolbar = toolbar;
    this.tvCurrentPositionTime = tvCurrentPositionTime;
    this.tvEndTime = tvEndTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.viewCheck = viewCheck;
    this.viewDelete = viewDelete;
    this.viewIm = viewIm;
    this.viewSave = viewSave;
    this.viewSetEndTime = viewSetEndTime;
    this.viewSetStartTime = viewSetStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root instance on every call; nothing in this class creates views after
    // bind.
    return rootView;
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; that root is what bind casts and searches.
    View root = inflater.inflate(R.layout.activity_audio_cut, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioCutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id that was not found.
    int id;
    // Break target for every lookup below; leaving the block by break skips the return and goes to
    // the throw.
    missingId: {
      id = R.id.audio_edit_view;
      // AudioEditView is the app's own view class. findChildViewById returns its result with an
      // unchecked cast, so a different element under this id fails here with ClassCastException,
      // not with null.
      AudioEditView audioEditView = ViewBindings.findChildViewById(rootView, id);
      if (audioEditView == null) {
        break missingId;
      }

      // Radio buttons are found from the root, not from rgFormat, so nothing here checks that they
      // sit inside that group.
      id = R.id.btn_aac;
      RadioButton btnAac = ViewBindings.findChildViewById(rootView, id);
      if (btnAac == null) {
        break missingId;
      }

      id = R.id.btn_flac;
      RadioButton btnFlac = ViewBindings.findChildViewById(rootView, id);
      if (btnFlac == null) {
        break missingId;
      }

      id = R.id.btn_m4a;
      RadioButton btnM4a = ViewBindings.findChildViewById(rootView, id);
      if (btnM4a == null) {
        break missingId;
      }

      id = R.id.btn_mp3;
      RadioButton btnMp3 = ViewBindings.findChildViewById(rootView, id);
      if (btnMp3 == null) {
        break missingId;
      }

      id = R.id.btn_wav;
      RadioButton btnWav = ViewBindings.findChildViewById(rootView, id);
      if (btnWav == null) {
        break missingId;
      }

      // When several views are missing, only the first in this sequence is named. For example,
      // with change_end_time and view_save both absent, the message names change_end_time.
      id = R.id.change_end_time;
      TextView changeEndTime = ViewBindings.findChildViewById(rootView, id);
      if (changeEndTime == null) {
        break missingId;
      }

      id = R.id.change_start_time;
      TextView changeStartTime = ViewBindings.findChildViewById(rootView, id);
      if (changeStartTime == null) {
        break missingId;
      }

      id = R.id.dan_chu_add;
      TextView danChuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danChuAdd == null) {
        break missingId;
      }

      id = R.id.dan_chu_sub;
      TextView danChuSub = ViewBindings.findChildViewById(rootView, id);
      if (danChuSub == null) {
        break missingId;
      }

      id = R.id.dan_ru_add;
      TextView danRuAdd = ViewBindings.findChildViewById(rootView, id);
      if (danRuAdd == null) {
        break missingId;
      }

      id = R.id.dan_ru_sub;
      TextView danRuSub = ViewBindings.findChildViewById(rootView, id);
      if (danRuSub == null) {
        break missingId;
      }

      id = R.id.im_end_add;
      ImageView imEndAdd = ViewBindings.findChildViewById(rootView, id);
      if (imEndAdd == null) {
        break missingId;
      }

      id = R.id.im_end_reduce;
      ImageView imEndReduce = ViewBindings.findChildViewById(rootView, id);
      if (imEndReduce == null) {
        break missingId;
      }

      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.im_start_add;
      ImageView imStartAdd = ViewBindings.findChildViewById(rootView, id);
      if (imStartAdd == null) {
        break missingId;
      }

      id = R.id.im_start_reduce;
      ImageView imStartReduce = ViewBindings.findChildViewById(rootView, id);
      if (imStartReduce == null) {
        break missingId;
      }

      id = R.id.ll_end;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.ll_fade_in;
      LinearLayout llFadeIn = ViewBindings.findChildViewById(rootView, id);
      if (llFadeIn == null) {
        break missingId;
      }

      id = R.id.ll_fade_out;
      LinearLayout llFadeOut = ViewBindings.findChildViewById(rootView, id);
      if (llFadeOut == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rg_format;
      // The group is its own lookup, and the binding stores no selection, so any checked button
      // has to be read from the group or the buttons at run time.
      RadioGroup rgFormat = ViewBindings.findChildViewById(rootView, id);
      if (rgFormat == null) {
        break missingId;
      }

      id = R.id.sb_voice_step;
      SeekBar sbVoiceStep = ViewBindings.findChildViewById(rootView, id);
      if (sbVoiceStep == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      SeekBar sbVolume = ViewBindings.findChildViewById(rootView, id);
      if (sbVolume == null) {
        break missingId;
      }

      // R.id.toolbar is an app-wide constant that other bindings look up too. Each lookup stays
      // within this rootView, so another layout's toolbar is never found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_position_time;
      TextView tvCurrentPositionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPositionTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The same tv_title id is also used by the agreement binding; only views beneath this root
      // are searched.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_check;
      TextView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.view_delete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // Looked up as ImageView to match the field, though the other fields with the view_ prefix
      // are TextView.
      id = R.id.view_im;
      ImageView viewIm = ViewBindings.findChildViewById(rootView, id);
      if (viewIm == null) {
        break missingId;
      }

      id = R.id.view_save;
      TextView viewSave = ViewBindings.findChildViewById(rootView, id);
      if (viewSave == null) {
        break missingId;
      }

      id = R.id.view_set_end_time;
      TextView viewSetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetEndTime == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means all thirty-seven views were found.
      id = R.id.view_set_start_time;
      TextView viewSetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewSetStartTime == null) {
        break missingId;
      }

      // Arguments go in constructor order. The cast needs the layout's root element to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityAudioCutBinding((LinearLayout) rootView, audioEditView, btnAac, btnFlac,
          btnM4a, btnMp3, btnWav, changeEndTime, changeStartTime, danChuAdd, danChuSub, danRuAdd,
          danRuSub, imEndAdd, imEndReduce, imPlay, imStartAdd, imStartReduce, llEnd, llFadeIn,
          llFadeOut, llStart, llTime, rgFormat, sbVoiceStep, sbVolume, toolbar,
          tvCurrentPositionTime, tvEndTime, tvSelectTime, tvStartTime, tvTitle, viewCheck,
          viewDelete, viewIm, viewSave, viewSetEndTime, viewSetStartTime);
    }
    // getResourceName gives the qualified package:id/entry name of the missing view. For example,
    // the name ends in id/sb_volume when sb_volume is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
