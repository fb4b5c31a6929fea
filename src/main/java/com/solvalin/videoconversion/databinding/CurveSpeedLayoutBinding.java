/*
 * Wraps the curve_speed_layout layout in a ViewBinding: a ConstraintLayout root holding a
 * CustomCurveSpeedView, several ImageViews and TextViews, a nested ConstraintLayout, a
 * LinearLayout and a RelativeLayout with the id include. inflate builds the tree and passes it to
 * bind. bind resolves the twelve children in field order and either calls the private constructor
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.huawei.util.CustomCurveSpeedView;

public final class CurveSpeedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addPoint;

  /**
   * Typed ConstraintLayout like the root, but found by its own id rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout addPointLayout;

  @NonNull
  public final TextView changeTime;

  /**
   * Typed as CustomCurveSpeedView, so the layout must use that class under curveSpeedView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomCurveSpeedView curveSpeedView;

  /**
   * Bound as a plain RelativeLayout found by the id include; the binding exposes none of its
   * children.
   */
  @NonNull
  public final RelativeLayout include;

  @NonNull
  public final ImageView ivCertain;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView pointText;

  @NonNull
  public final TextView resetCurveSpeed;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeSpeedLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public static CurveSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurveSpeedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs. Attachment is done by hand below and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.curve_speed_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private CurveSpeedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addPoint, @NonNull ConstraintLayout addPointLayout,
      @NonNull TextView changeTime, @NonNull CustomCurveSpeedView curveSpeedView,
      @NonNull RelativeLayout include, @NonNull ImageView ivCertain, @NonNull ImageView ivClose,
      @NonNull TextView pointText, @NonNull TextView resetCurveSpeed, @NonNull TextView time,
      @NonNull LinearLayout timeSpeedLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addPoint = addPoint;
    this.addPointLayout = addPointLayout;
    this.changeTime = changeTime;
    this.curveSpeedView = curveSpeedView;
    this.include = include;
    this.ivCertain = ivCertain;
    this.ivClose = ivClose;
    this.pointText = pointText;
    this.resetCurveSpeed = resetCurveSpeed;
    this.time = time;
    this.timeSpeedLayout = timeSpeedLayout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CurveSpeedLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order. For example, if the layout lacked tv_title, the eleven
    // earlier views would all be found, the last check would break out, and the message would name
    // tv_title because id was set just before that lookup.
    missingId: {
      id = R.id.add_point;
      ImageView addPoint = ViewBindings.findChildViewById(rootView, id);
      if (addPoint == null) {
        break missingId;
      }

      id = R.id.add_point_layout;
      ConstraintLayout addPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPointLayout == null) {
        break missingId;
      }

      id = R.id.change_time;
      TextView changeTime = ViewBindings.findChildViewById(rootView, id);
      if (changeTime == null) {
        break missingId;
      }

      id = R.id.curveSpeedView;
      CustomCurveSpeedView curveSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (curveSpeedView == null) {
        break missingId;
      }

      id = R.id.include;
      RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_certain;
      ImageView ivCertain = ViewBindings.findChildViewById(rootView, id);
      if (ivCertain == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.point_text;
      TextView pointText = ViewBindings.findChildViewById(rootView, id);
      if (pointText == null) {
        break missingId;
      }

      id = R.id.reset_curve_speed;
      TextView resetCurveSpeed = ViewBindings.findChildViewById(rootView, id);
      if (resetCurveSpeed == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_speed_layout;
      LinearLayout timeSpeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSpeedLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast here throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new CurveSpeedLayoutBinding((ConstraintLayout) rootView, addPoint, addPointLayout,
          changeTime, curveSpeedView, include, ivCertain, ivClose, pointText, resetCurveSpeed, time,
          timeSpeedLayout, tvTitle);
    }
    // Shared failure path for every break above: getResourceName turns the numeric id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
