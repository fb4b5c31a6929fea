/*
 * Binds the views of the activity_img_list layout to typed final fields so callers avoid repeated
 * id lookups. A caller gets an instance through either inflate method, which builds the tree from
 * the layout and hands its root to bind, or calls bind on a tree it already has. bind looks up
 * each of the ten required children by id in a fixed order. It either builds the binding from all
 * of them or throws, naming the first id it could not find.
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

public final class ActivityImgListBinding implements ViewBinding {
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
  public final TextView immediatelyConvertBtn;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewPager;

  /**
   * Private so that instances come only from bind, which has checked every view for null before
   * calling here.
   */
  private ActivityImgListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnHelp, @NonNull ImageView btnReturn, @NonNull ImageView btnSearch,
      @NonNull EditText etSearch, @NonNull TextView immediatelyConvertBtn,
      @NonNull ImageView sortImgLay, @NonNull TextView tvTitle, @NonNull RecyclerView viewList,
      @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.immediatelyConvertBtn = immediatelyConvertBtn;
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
  public static ActivityImgListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are made for it. Attaching is done by
    // hand below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_img_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImgListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      // findChildViewById searches the views below rootView, so rootView's own id is never matched
      // here.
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

      id = R.id.immediately_convert_btn;
      TextView immediatelyConvertBtn = ViewBindings.findChildViewById(rootView, id);
      if (immediatelyConvertBtn == null) {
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

      id = R.id.viewPager_;
      LinearLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityImgListBinding((LinearLayout) rootView, btnClose, btnHelp, btnReturn,
          btnSearch, etSearch, immediatelyConvertBtn, sortImgLay, tvTitle, viewList, viewPager);
    }
    // Reached only through a break, so id holds the failed lookup's id. For example, if btn_close
    // is found but btn_help is not, id is R.id.btn_help and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
