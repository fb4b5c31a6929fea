/*
 * Binds fragment_folder_list, a RelativeLayout root with eleven children referenced by id: four
 * LinearLayouts, four TextViews, two RelativeLayouts and one RecyclerView. inflate builds the
 * layout and passes it to bind. bind resolves all eleven in a fixed order before it constructs the
 * binding. A returned binding therefore holds no null field, and a failure names only the first id
 * that was not found.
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

public final class FragmentFolderListBinding implements ViewBinding {
  /**
   * The inflated top view returned by getRoot; it must be a RelativeLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allEdit;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView deletleCount;

  @NonNull
  public final RelativeLayout deletleLayout;

  /**
   * Declared and looked up as a TextView, so bind fails if the view with id edit_text is some
   * other type.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final LinearLayout sortAllLay;

  @NonNull
  public final LinearLayout sortLay;

  @NonNull
  public final TextView sortShow;

  @NonNull
  public final RelativeLayout topHome;

  @NonNull
  public final LinearLayout videoEdit;

  /**
   * Only located here; nothing in this binding gives it an adapter or layout manager, so callers
   * must set those.
   */
  @NonNull
  public final RecyclerView viewList;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private FragmentFolderListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allEdit, @NonNull TextView allText, @NonNull TextView deletleCount,
      @NonNull RelativeLayout deletleLayout, @NonNull TextView editText,
      @NonNull LinearLayout sortAllLay, @NonNull LinearLayout sortLay, @NonNull TextView sortShow,
      @NonNull RelativeLayout topHome, @NonNull LinearLayout videoEdit,
      @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.allEdit = allEdit;
    this.allText = allText;
    this.deletleCount = deletleCount;
    this.deletleLayout = deletleLayout;
    this.editText = editText;
    this.sortAllLay = sortAllLay;
    this.sortLay = sortLay;
    this.sortShow = sortShow;
    this.topHome = topHome;
    this.videoEdit = videoEdit;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Variant with no parent: no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, and attaching happens afterwards so the
   * binding wraps the inflated view; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored before its lookup so that a break leaves the failing id behind. Example: if
   * all_edit through sort_show are found but top_home is absent, topHome is null, video_edit and
   * viewList are never looked up, and the message names top_home.
   */
  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_edit;
      LinearLayout allEdit = ViewBindings.findChildViewById(rootView, id);
      if (allEdit == null) {
        break missingId;
      }

      id = R.id.all_text;
      TextView allText = ViewBindings.findChildViewById(rootView, id);
      if (allText == null) {
        break missingId;
      }

      id = R.id.deletle_count;
      TextView deletleCount = ViewBindings.findChildViewById(rootView, id);
      if (deletleCount == null) {
        break missingId;
      }

      id = R.id.deletle_layout;
      RelativeLayout deletleLayout = ViewBindings.findChildViewById(rootView, id);
      if (deletleLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sort_all_lay;
      LinearLayout sortAllLay = ViewBindings.findChildViewById(rootView, id);
      if (sortAllLay == null) {
        break missingId;
      }

      id = R.id.sort_lay;
      LinearLayout sortLay = ViewBindings.findChildViewById(rootView, id);
      if (sortLay == null) {
        break missingId;
      }

      id = R.id.sort_show;
      TextView sortShow = ViewBindings.findChildViewById(rootView, id);
      if (sortShow == null) {
        break missingId;
      }

      id = R.id.top_home;
      RelativeLayout topHome = ViewBindings.findChildViewById(rootView, id);
      if (topHome == null) {
        break missingId;
      }

      id = R.id.video_edit;
      LinearLayout videoEdit = ViewBindings.findChildViewById(rootView, id);
      if (videoEdit == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another root type throws ClassCastException here.
      return new FragmentFolderListBinding((RelativeLayout) rootView, allEdit, allText,
          deletleCount, deletleLayout, editText, sortAllLay, sortLay, sortShow, topHome, videoEdit,
          viewList);
    }
    // getResourceName gives the package:type/entry form of the missing id, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
