/*
 * Binds the item_edit_view layout, whose views are inflated straight into a caller-supplied parent
 * rather than under a root of their own. inflate adds them to the parent, and bind then searches
 * that parent for the image, the RangeSlider and the tip text. As a result, the parent becomes the
 * binding's root. A missing required view ends in a NullPointerException naming its resource.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.view.RangeSlider;

public final class ItemEditViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it holds whichever container the views were added to, not a view
   * defined by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imB;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView tvTip;

  private ItemEditViewBinding(@NonNull View rootView, @NonNull ImageView imB,
      @NonNull RangeSlider rangeSlider, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.imB = imB;
    this.rangeSlider = rangeSlider;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the inflated views need a container to be added
   * to.
   */
  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent, which is why parent, not a separate
    // root, is passed to bind.
    inflater.inflate(R.layout.item_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemEditViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The order im_b, range_slider, tv_tip decides which id is reported if several are absent.
    missingId: {
      id = R.id.im_b;
      ImageView imB = ViewBindings.findChildViewById(rootView, id);
      if (imB == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is not cast here, so a container of any View type is accepted as the root.
      return new ItemEditViewBinding(rootView, imB, rangeSlider, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
