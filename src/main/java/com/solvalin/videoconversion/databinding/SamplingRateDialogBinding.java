/*
 * Binds the sampling_rate_dialog layout, whose root is a RelativeLayout, to four typed child
 * views. inflate creates the tree and passes its root to bind. bind resolves the children in a
 * fixed order and stops at the first one it cannot find, throwing an exception with that id's
 * name. The binding is built only when every child is present.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class SamplingRateDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout closeDialogLay;

  @NonNull
  public final TextView convertBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed as RecyclerView, so the view with id viewList must be a RecyclerView or a subclass.
   */
  @NonNull
  public final RecyclerView viewList;

  private SamplingRateDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeDialogLay, @NonNull TextView convertBtn,
      @NonNull TextView dialogTitle, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.closeDialogLay = closeDialogLay;
    this.convertBtn = convertBtn;
    this.dialogTitle = dialogTitle;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SamplingRateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamplingRateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is manual below, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sampling_rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamplingRateDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close_dialog_lay and convert_btn use the same id names as the resoution_dialog binding, so
      // both resolve through the same R.id fields.
      id = R.id.close_dialog_lay;
      LinearLayout closeDialogLay = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogLay == null) {
        break missingId;
      }

      id = R.id.convert_btn;
      TextView convertBtn = ViewBindings.findChildViewById(rootView, id);
      if (convertBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // Constructor order is root, close container, button, title, list; the cast needs a
      // RelativeLayout root.
      return new SamplingRateDialogBinding((RelativeLayout) rootView, closeDialogLay, convertBtn,
          dialogTitle, viewList);
    }
    // For example, if only viewList is missing, the first three lookups succeed and the message
    // names viewList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
