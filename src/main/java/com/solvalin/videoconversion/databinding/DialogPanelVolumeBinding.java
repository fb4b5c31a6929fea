/*
 * Binds the dialog_panel_volume layout and gives typed access to eight children: a RelativeLayout,
 * an image view, a MySeekBar with its detail text, a nested ConstraintLayout and three more text
 * views. inflate creates the view tree and passes its root to bind. bind resolves the children one
 * by one in a fixed order and calls the private constructor only after all eight are found. The
 * root and every field then stay fixed for the life of the object, and getRoot returns that same
 * root.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.huawei.seekbar.MySeekBar;

/**
 * View binding for the dialog_panel_volume layout, rooted at a {@link ConstraintLayout}.
 */
public final class DialogPanelVolumeBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout, so a layout with a different
     * root type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout include;

    @NonNull
    public final ImageView ivCertain;

    @NonNull
    public final MySeekBar sbItems;

    @NonNull
    public final TextView sbItemsDetail;

    @NonNull
    public final ConstraintLayout seekBarLayout;

    @NonNull
    public final TextView tvSeekEnd;

    @NonNull
    public final TextView tvSeekStart;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public static DialogPanelVolumeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPanelVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent only for its layout params; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_panel_volume, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPanelVolumeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Lookups run in the order written, so the first missing view is the one reported. For
        // example, if include and iv_certain are found but sb_items is not, the break leaves id at
        // R.id.sb_items, the exception names it, and the five later views are never searched.
        missingId: {
            id = R.id.include;
            RelativeLayout include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }

            id = R.id.iv_certain;
            ImageView ivCertain = ViewBindings.findChildViewById(rootView, id);
            if (ivCertain == null) {
                break missingId;
            }

            id = R.id.sb_items;
            MySeekBar sbItems = ViewBindings.findChildViewById(rootView, id);
            if (sbItems == null) {
                break missingId;
            }

            id = R.id.sb_items_detail;
            TextView sbItemsDetail = ViewBindings.findChildViewById(rootView, id);
            if (sbItemsDetail == null) {
                break missingId;
            }

            id = R.id.seek_bar_layout;
            ConstraintLayout seekBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (seekBarLayout == null) {
                break missingId;
            }

            id = R.id.tv_seek_end;
            TextView tvSeekEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekEnd == null) {
                break missingId;
            }

            id = R.id.tv_seek_start;
            TextView tvSeekStart = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekStart == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogPanelVolumeBinding((ConstraintLayout) rootView, include, ivCertain, sbItems,
                    sbItemsDetail, seekBarLayout, tvSeekEnd, tvSeekStart, tvTitle);
        }
        // getResourceName resolves the id to its package-qualified name for the message. The
        // NullPointerException propagates to whoever called bind or inflate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogPanelVolumeBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout include,
            @NonNull ImageView ivCertain, @NonNull MySeekBar sbItems, @NonNull TextView sbItemsDetail,
            @NonNull ConstraintLayout seekBarLayout, @NonNull TextView tvSeekEnd, @NonNull TextView tvSeekStart,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.include = include;
        this.ivCertain = ivCertain;
        this.sbItems = sbItems;
        this.sbItemsDetail = sbItemsDetail;
        this.seekBarLayout = seekBarLayout;
        this.tvSeekEnd = tvSeekEnd;
        this.tvSeekStart = tvSeekStart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
