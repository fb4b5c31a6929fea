/*
 * Gives typed access to the views of the activity_video_extractaudio layout, so callers need no
 * findViewById calls. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty-one required child views by id in a fixed order. It stops at the first absent one with a
 * NullPointerException that names it. When every view is present it builds an instance whose
 * fields are all final and whose root must be a CoordinatorLayout.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityVideoExtractaudioBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which meets the ViewBinding contract while narrowing
   * the return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and assigned once by the private constructor, so a binding
   * never switches to a different view after it is created; the views themselves stay mutable.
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
  public final TextView endTime;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final RelativeLayout targetFormatLay;

  @NonNull
  public final TextView targetFormatText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView view;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private so that instances come only from bind, which has already rejected every null lookup
   * before calling here.
   */
  private ActivityVideoExtractaudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton btnAac, @NonNull RadioButton btnFlac, @NonNull RadioButton btnM4a,
      @NonNull RadioButton btnMp3, @NonNull RadioButton btnWav, @NonNull TextView endTime,
      @NonNull FrameLayout flPageBanner, @NonNull LinearLayout llTime,
      @NonNull AppCompatSeekBar prossBar, @NonNull RadioGroup radioGroup,
      @NonNull RelativeLayout rlTime, @NonNull TextView saveVideo, @NonNull TextView startTime,
      @NonNull RelativeLayout targetFormatLay, @NonNull TextView targetFormatText,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull VideoView videoPlayer,
      @NonNull TextView view, @NonNull ImageView viewHt, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.btnAac = btnAac;
    this.btnFlac = btnFlac;
    this.btnM4a = btnM4a;
    this.btnMp3 = btnMp3;
    this.btnWav = btnWav;
    this.endTime = endTime;
    this.flPageBanner = flPageBanner;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.radioGroup = radioGroup;
    this.rlTime = rlTime;
    this.saveVideo = saveVideo;
    this.startTime = startTime;
    this.targetFormatLay = targetFormatLay;
    this.targetFormatText = targetFormatText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
    this.view = view;
    this.viewHt = viewHt;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, LayoutInflater does not apply
   * the layout_* attributes declared on the layout's root element.
   */
  @NonNull
  public static ActivityVideoExtractaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExtractaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. The parent is
    // passed only so the inflater can build matching layout params for the root. Attaching through
    // the inflater would make it return the parent rather than the inflated layout, so the
    // explicit addView below keeps root pointing at the layout that bind expects.
    View root = inflater.inflate(R.layout.activity_video_extractaudio, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExtractaudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each lookup writes its resource id into id before searching, so a break
    // leaves id holding the first id not found in this order. For example, if btn_aac is found but
    // btn_flac is not, control leaves at the second check, the message names btn_flac, and the
    // later views are never looked up.
    missingId: {
      id = R.id.btn_aac;
      // findChildViewById returns null when no descendant has this id. The assignment also casts
      // to RadioButton, so a view of another type under this id throws ClassCastException instead
      // of reaching the null check.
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

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.fl_page_banner;
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPageBanner == null) {
        break missingId;
      }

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

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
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

      id = R.id.target_format_lay;
      RelativeLayout targetFormatLay = ViewBindings.findChildViewById(rootView, id);
      if (targetFormatLay == null) {
        break missingId;
      }

      id = R.id.target_format_text;
      TextView targetFormatText = ViewBindings.findChildViewById(rootView, id);
      if (targetFormatText == null) {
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

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = ViewBindings.findChildViewById(rootView, id);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the layout root
      // itself to be a CoordinatorLayout; otherwise ClassCastException is thrown and no binding is
      // created.
      return new ActivityVideoExtractaudioBinding((CoordinatorLayout) rootView, btnAac, btnFlac,
          btnM4a, btnMp3, btnWav, endTime, flPageBanner, llTime, prossBar, radioGroup, rlTime,
          saveVideo, startTime, targetFormatLay, targetFormatText, toolbar, tvTitle, videoPlayer,
          view, viewHt, viewPlays);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_aac reads
    // "com.solvalin.videoconversion:id/btn_aac".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, rather than later on the first
    // use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
