/*
 * Binds the file_cover_dialog layout: a LinearLayout root with eleven children referenced by id,
 * namely five LinearLayouts, four TextViews and two Buttons. inflate creates the view tree and
 * passes its root to bind. bind looks up every child in a fixed order and builds the binding only
 * when all eleven are found; otherwise it throws with the resource name of the first one missing.
 * Every field is final and set once, so callers change the views' contents, never the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class FileCoverDialogBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot for showing or adding to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeLay;

  @NonNull
  public final LinearLayout fileFormatLay;

  @NonNull
  public final TextView fileFormatText;

  @NonNull
  public final TextView fileName;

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
  public final Button viewConfirm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FileCoverDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeLay,
      @NonNull LinearLayout fileFormatLay, @NonNull TextView fileFormatText,
      @NonNull TextView fileName, @NonNull LinearLayout fileNameLay,
      @NonNull LinearLayout fileTimeLay, @NonNull TextView fileTimeText,
      @NonNull LinearLayout fileTotalLay, @NonNull TextView fileTotalSize,
      @NonNull Button viewCancel, @NonNull Button viewConfirm) {
    this.rootView = rootView;
    this.closeLay = closeLay;
    this.fileFormatLay = fileFormatLay;
    this.fileFormatText = fileFormatText;
    this.fileName = fileName;
    this.fileNameLay = fileNameLay;
    this.fileTimeLay = fileTimeLay;
    this.fileTimeText = fileTimeText;
    this.fileTotalLay = fileTotalLay;
    this.fileTotalSize = fileTotalSize;
    this.viewCancel = viewCancel;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static FileCoverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with parent only so the root's layout params are resolved. Attaching is done
   * afterwards so the binding wraps the inflated view. A true flag with a null parent fails at
   * addView.
   */
  @NonNull
  public static FileCoverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.file_cover_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is assigned before its lookup, so after a break id still holds the id that failed.
   * Example: if close_lay through fileName_lay are present but file_time_lay is not, fileTimeLay
   * is null, the break skips the last five lookups and the message names file_time_lay.
   */
  @NonNull
  public static FileCoverDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids mix underscore and camel styles, and the field names drop the underscores, so match a
      // field to its R.id constant here rather than by its name.
      id = R.id.close_lay;
      LinearLayout closeLay = ViewBindings.findChildViewById(rootView, id);
      if (closeLay == null) {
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

      id = R.id.fileName;
      TextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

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

      id = R.id.viewConfirm;
      Button viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new FileCoverDialogBinding((LinearLayout) rootView, closeLay, fileFormatLay,
          fileFormatText, fileName, fileNameLay, fileTimeLay, fileTimeText, fileTotalLay,
          fileTotalSize, viewCancel, viewConfirm);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
