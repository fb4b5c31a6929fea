/*
 * Binds the confirm dialog layout, a FrameLayout root holding a title, a message, cancel and
 * confirm Buttons and a close image. inflate builds the tree and passes it to bind. bind looks up
 * the five views in a fixed order and constructs the object only when every lookup succeeded.
 * Callers then set the texts and listeners through the public fields.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button viewCancel;

  /**
   * Typed as AppCompatImageView, so the layout must declare a view of that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final Button viewConfirm;

  /**
   * Private; bind is the only caller, after confirming that each argument is non-null.
   */
  private DialogConfirmBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull Button viewCancel, @NonNull AppCompatImageView viewClose,
      @NonNull Button viewConfirm) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method can return the FrameLayout root itself, then attach
    // it below only on request.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // If parent is null while this is true, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Order is tvMsg, tvTitle, viewCancel, viewClose, viewConfirm. A null at any step exits with
    // id set to that step's id. For example, a missing viewClose means viewConfirm is never
    // searched for.
    missingId: {
      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      Button viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewClose;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      Button viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // Requires a FrameLayout root; another root type throws ClassCastException.
      return new DialogConfirmBinding((FrameLayout) rootView, tvMsg, tvTitle, viewCancel, viewClose,
          viewConfirm);
    }
    // The resource name of the missing id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
