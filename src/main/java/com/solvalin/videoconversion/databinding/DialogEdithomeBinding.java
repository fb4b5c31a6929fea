/*
 * Binds the file-details dialog layout, a LinearLayout root with twelve required children: a close
 * area, an editable file name, label-and-value pairs for format, time and total size, and three
 * Buttons. inflate creates the tree and hands it to bind. bind searches for each child by id in a
 * fixed order and calls the private constructor only after all twelve are found. A missing child
 * ends the search at once with a NullPointerException naming that id. Callers fill the text views
 * and wire the buttons through the public fields.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class DialogEdithomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeDialog;

  /**
   * AppCompatEditText, so the layout must declare an editable view of that class or a subclass at
   * edit_fileName.
   */
  @NonNull
  public final AppCompatEditText editFileName;

  /**
   * Each *Lay field is the LinearLayout row around a value view, so a row can be handled apart
   * from its text.
   */
  @NonNull
  public final LinearLayout fileFormatLay;

  @NonNull
  public final TextView fileFormatText;

  @NonNull
  public final LinearLayout fileNameLay;

  @NonNull
  public final LinearLayout fileTimeLay;

  @NonNull
  public final TextView fileTimeText;

  @NonNull
  public final LinearLayout fileTotalLay;

  @NonNull
  public final TextView fileTotalSize;

  @NonNull
  public final Button viewCancel;

  @NonNull
  public final Button viewShare;

  @NonNull
  public final Button viewShow;

  /**
   * Private; takes all twelve views together, so an instance never has a field unset.
   */
  private DialogEdithomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeDialog, @NonNull AppCompatEditText editFileName,
      @NonNull LinearLayout fileFormatLay, @NonNull TextView fileFormatText,
      @NonNull LinearLayout fileNameLay, @NonNull LinearLayout fileTimeLay,
      @NonNull TextView fileTimeText, @NonNull LinearLayout fileTotalLay,
      @NonNull TextView fileTotalSize, @NonNull Button viewCancel, @NonNull Button viewShare,
      @NonNull Button viewShow) {
    this.rootView = rootView;
    this.closeDialog = closeDialog;
    this.editFileName = editFileName;
    this.fileFormatLay = fileFormatLay;
    this.fileFormatText = fileFormatText;
    this.fileNameLay = fileNameLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTimeText = fileTimeText;
    this.fileTotalLay = fileTotalLay;
    this.fileTotalSize = fileTotalSize;
    this.viewCancel = viewCancel;
    this.viewShare = viewShare;
    this.viewShow = viewShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEdithomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attaching, so the caller must place
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEdithomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root of the layout, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_edithome, parent, false);
    // parent must be non-null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEdithomeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Twelve lookups run in constructor order, from close_dialog to viewShow, each setting id
    // first. If fileTotal_lay, the eighth, is absent, the seven before it were found, the last
    // four are skipped, and id holds fileTotal_lay when the block exits.
    missingId: {
      id = R.id.close_dialog;
      LinearLayout closeDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeDialog == null) {
        break missingId;
      }

      id = R.id.edit_fileName;
      AppCompatEditText editFileName = ViewBindings.findChildViewById(rootView, id);
      if (editFileName == null) {
        break missingId;
      }

      id = R.id.fileFormat_lay;
      LinearLayout fileFormatLay = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatLay == null) {
        break missingId;
      }

      id = R.id.file_format_text;
      TextView fileFormatText = ViewBindings.findChildViewById(rootView, id);
      if (fileFormatText == null) {
        break missingId;
      }

      // The ids mix naming styles, such as fileName_lay and file_time_lay, so each constant must
      // match its layout id exactly.
      id = R.id.fileName_lay;
      LinearLayout fileNameLay = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLay == null) {
        break missingId;
      }

      id = R.id.file_time_lay;
      LinearLayout fileTimeLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeLay == null) {
        break missingId;
      }

      id = R.id.file_time_text;
      TextView fileTimeText = ViewBindings.findChildViewById(rootView, id);
      if (fileTimeText == null) {
        break missingId;
      }

      id = R.id.fileTotal_lay;
      LinearLayout fileTotalLay = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalLay == null) {
        break missingId;
      }

      id = R.id.file_total_size;
      TextView fileTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (fileTotalSize == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      Button viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewShare;
      Button viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.viewShow;
      Button viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, or it throws ClassCastException.
      return new DialogEdithomeBinding((LinearLayout) rootView, closeDialog, editFileName,
          fileFormatLay, fileFormatText, fileNameLay, fileTimeLay, fileTimeText, fileTotalLay,
          fileTotalSize, viewCancel, viewShare, viewShow);
    }
    // Resolves the missing id to its package:type/entry name so the exception says which of the
    // twelve views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
