/*
 * Collects typed references to the ten child views of the activity_file_list layout, whose root is
 * a LinearLayout. Control runs from inflate to bind to the private constructor. bind checks the
 * ids in a fixed order and throws a NullPointerException naming the first absent one, so callers
 * never receive a binding with a null field. getRoot returns the same root that bind was given.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

public final class ActivityFileListBinding implements ViewBinding {
  /**
   * The bound root, kept as its concrete LinearLayout type so getRoot can return it without a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnHelp;

  @NonNull
  public final ImageView btnReturn;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flPageBanner;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  /**
   * The field name drops the trailing underscore of the id it is bound from, viewPager_.
   */
  @NonNull
  public final LinearLayout viewPager;

  /**
   * Private; bind is the only caller and has already checked every argument for null.
   */
  private ActivityFileListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull ImageView btnReturn, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull FrameLayout flPageBanner,
      @NonNull ImageView sortImgLay, @NonNull TextView tvTitle, @NonNull RecyclerView viewList,
      @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flPageBanner = flPageBanner;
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
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent shapes the root's layout params even though the root is not attached at this
    // point.
    View root = inflater.inflate(R.layout.activity_file_list, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing all ten ids, not only on one
   * produced by inflate.
   */
  @NonNull
  public static ActivityFileListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Success returns from inside this labeled block, so the lines after it run only after a break
    // from a failed lookup.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_page_banner;
      FrameLayout flPageBanner = ViewBindings.findChildViewById(rootView, id);
      if (flPageBanner == null) {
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

      // The lookup uses the id exactly as declared, with its trailing underscore; only the local
      // and field names drop it.
      id = R.id.viewPager_;
      LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root of another class yields a
      // ClassCastException instead of the missing-id message.
      return new ActivityFileListBinding((LinearLayout) rootView, btnClose, btnHelp, btnReturn,
          btnSearch, etSearch, flPageBanner, sortImgLay, tvTitle, viewList, viewPager);
    }
    // id keeps the value of the lookup that failed. If sort_imgLay were absent, for example, its
    // resource name would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
