/*
 * Gives typed access to the 20 child views of the activity_video_step_hw layout, whose root is a
 * LinearLayout. The children include this app's own EditorTextView and SpeedBar, plus a
 * ConstraintLayout, a Guideline and a RecyclerView. inflate builds the tree from the layout
 * resource and passes it to bind, which can also take a tree built by a caller. bind checks the
 * required ids one by one in a fixed order and throws on the first missing view, naming its
 * resource. Otherwise it hands all of them to the private constructor. Fields are final, so each
 * binding stays tied to the tree it was built from.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.huawei.seekbar.SpeedBar;
import com.solvalin.videoconversion.ui.activity.huawei.util.EditorTextView;

public final class ActivityVideoStepHwBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changui;

  /**
   * curveSpeed and generalSpeed share the EditorTextView type but come from different ids, and
   * each is null-checked on its own.
   */
  @NonNull
  public final EditorTextView curveSpeed;

  /**
   * curveView and generalView are plain Views, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View curveView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final EditorTextView generalSpeed;

  @NonNull
  public final View generalView;

  /**
   * A Guideline is itself a View in the tree, so it is looked up and null-checked like any other
   * child, and a layout without it makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final FrameLayout quxian;

  @NonNull
  public final RecyclerView rvSpeed;

  /**
   * This app's own SpeedBar class; the id must resolve to that class, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SpeedBar speedbar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout videoPlay;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Private, so instances exist only through bind, which passes nothing that failed its null
   * check.
   */
  private ActivityVideoStepHwBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changui, @NonNull EditorTextView curveSpeed, @NonNull View curveView,
      @NonNull TextView endTime, @NonNull EditorTextView generalSpeed, @NonNull View generalView,
      @NonNull Guideline guideline, @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull FrameLayout quxian, @NonNull RecyclerView rvSpeed, @NonNull SpeedBar speedbar,
      @NonNull TextView startTime, @NonNull ConstraintLayout titleLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull LinearLayout videoPlay, @NonNull TextView view,
      @NonNull TextView viewConfirm, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.changui = changui;
    this.curveSpeed = curveSpeed;
    this.curveView = curveView;
    this.endTime = endTime;
    this.generalSpeed = generalSpeed;
    this.generalView = generalView;
    this.guideline = guideline;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.quxian = quxian;
    this.rvSpeed = rvSpeed;
    this.speedbar = speedbar;
    this.startTime = startTime;
    this.titleLayout = titleLayout;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoStepHwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes go unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoStepHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams for the root here; the attach happens in
    // the explicit addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_step_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child throws here after an attached root has already been added to the parent, so
    // the parent keeps that view.
    return bind(root);
  }

  @NonNull
  public static ActivityVideoStepHwBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.changui;
      LinearLayout changui = ViewBindings.findChildViewById(rootView, id);
      if (changui == null) {
        break missingId;
      }

      id = R.id.curve_speed;
      EditorTextView curveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (curveSpeed == null) {
        break missingId;
      }

      id = R.id.curve_view;
      View curveView = ViewBindings.findChildViewById(rootView, id);
      if (curveView == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.general_speed;
      EditorTextView generalSpeed = ViewBindings.findChildViewById(rootView, id);
      if (generalSpeed == null) {
        break missingId;
      }

      id = R.id.general_view;
      View generalView = ViewBindings.findChildViewById(rootView, id);
      if (generalView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Searches below rootView; the found view is cast to Guideline on assignment, so a different
      // class under this id throws ClassCastException instead of reaching the null check's failure
      // path.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.quxian;
      FrameLayout quxian = ViewBindings.findChildViewById(rootView, id);
      if (quxian == null) {
        break missingId;
      }

      id = R.id.rv_speed;
      RecyclerView rvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeed == null) {
        break missingId;
      }

      id = R.id.speedbar;
      // A SpeedBar found under this id still has to match the declared class, exactly as with the
      // framework widget types.
      SpeedBar speedbar = ViewBindings.findChildViewById(rootView, id);
      if (speedbar == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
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

      id = R.id.videoPlay;
      LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed; a root of any type other than LinearLayout
      // throws ClassCastException at this cast.
      return new ActivityVideoStepHwBinding((LinearLayout) rootView, changui, curveSpeed, curveView,
          endTime, generalSpeed, generalView, guideline, llTime, prossBar, quxian, rvSpeed,
          speedbar, startTime, titleLayout, toolbar, tvTitle, videoPlay, view, viewConfirm,
          viewPlays);
    }
    // getResourceName turns the last assigned id into its full resource name: with changui,
    // curve_speed and curve_view found but endTime absent, the exception names endTime, whatever
    // later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
