/*
 * Wraps the activity_video_list layout and holds typed references to its root LinearLayout and
 * fifteen child views. Both inflate overloads end in bind, which looks up each child by id under
 * the given root. If every child is found, bind builds an instance through the private
 * constructor; otherwise it throws, naming the first id it could not find. Because only bind calls
 * the constructor, any instance handed out has every public field set to a view from that
 * hierarchy.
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

public final class ActivityVideoListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; callers reach it
   * only through getRoot.
   */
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
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final ImageView sortImgLay;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final LinearLayout viewPager;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null.
   */
  private ActivityVideoListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView btnFile, @NonNull ImageView btnHelp, @NonNull ImageView btnReturn,
      @NonNull ImageView btnSearch, @NonNull EditText etSearch, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCheck, @NonNull ImageView sortImgLay, @NonNull TextView tvCheck,
      @NonNull TextView tvNext, @NonNull TextView tvNumber, @NonNull TextView tvTitle,
      @NonNull RecyclerView viewList, @NonNull LinearLayout viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFile = btnFile;
    this.btnHelp = btnHelp;
    this.btnReturn = btnReturn;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.sortImgLay = sortImgLay;
    this.tvCheck = tvCheck;
    this.tvNext = tvNext;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewList = viewList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind. After inflate, that is the inflated layout
    // root, whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout params from
    // a container, and the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the inflater can build layout params that suit it.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view so its id can be reported.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id holds the
    // view that was missing. The lookup order decides which id is reported when several are
    // absent: if btn_close is present but btn_file and btn_help are both missing, the break at
    // btn_file fires first.
    missingId: {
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
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.sort_imgLay;
      ImageView sortImgLay = ViewBindings.findChildViewById(rootView, id);
      if (sortImgLay == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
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

      // Reached only when all fifteen lookups returned non-null. The cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityVideoListBinding((LinearLayout) rootView, btnClose, btnFile, btnHelp,
          btnReturn, btnSearch, etSearch, llBottom, llCheck, sortImgLay, tvCheck, tvNext, tvNumber,
          tvTitle, viewList, viewPager);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the absent view instead of showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, not by returning null, so callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
