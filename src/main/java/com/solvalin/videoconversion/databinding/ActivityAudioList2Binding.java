/*
 * Gives typed access to the views of the activity_audio_list2 layout: a LinearLayout root and ten
 * children. The inflate overloads both end in bind, which resolves each child by id in a fixed
 * order. Only when every child is found does bind call the private constructor, so every public
 * field on a returned object is non-null. A missing child makes bind throw with that child's
 * resource name.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityAudioList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFile;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewPager;

  /**
   * The constructor is private, so instances come only from bind after all the null checks. The
   * order of the arguments must match the call in bind.
   */
  private ActivityAudioList2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnFile, @NonNull ImageView btnHelp, @NonNull ImageView btnReturn,
      @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull ImageView sortImgLay,
      @NonNull TextView tvTitle, @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFile = btnFile;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.sortImgLay = sortImgLay;
    this.tvTitle = tvTitle;
    this.viewList = viewList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached to a container nor given
    // LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching LayoutParams while
    // still returning the inflated root itself, which bind needs.
    View root = inflater.inflate(R.layout.activity_audio_list2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioList2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // id is updated before each lookup so that the code after the labeled block can report the
      // lookup that failed. The first missing view in this order is the one reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_file;
      ImageView btnFile = ViewBindings.findChildViewById(rootView, id);
      if (btnFile == null) {
        break missingId;
      }

      id = R.id.btn_help;
      ImageView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_return;
      ImageView btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      // The variable's type sets what the generic lookup returns. A view with this id that is not
      // an EditText throws a ClassCastException here.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.sort_imgLay;
      ImageView sortImgLay = ViewBindings.findChildViewById(rootView, id);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // The field is named viewPager, but the id it binds is viewPager_, with the trailing
      // underscore. A search for the field name will not find the layout id.
      id = R.id.viewPager_;
      LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after all ten
      // children have been found.
      return new ActivityAudioList2Binding((LinearLayout) rootView, btnClose, btnFile, btnHelp,
          btnReturn, btnSearch, etSearch, sortImgLay, tvTitle, viewList, viewPager);
    }
    // The message carries the full resource name of the id that failed, for example
    // <package>:id/btn_close, rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
