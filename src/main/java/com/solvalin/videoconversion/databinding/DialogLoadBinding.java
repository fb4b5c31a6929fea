/*
 * Binds the dialog_load layout, exposing its avi view and a message text view. The one-argument
 * inflate forwards to the three-argument one with no parent, which inflates, optionally attaches
 * and hands the root to bind. bind checks avi first, then viewMsg, and only then calls the private
 * constructor, so both fields are non-null once the object exists.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * View binding for the dialog_load layout, rooted at a {@link FrameLayout}.
 */
public final class DialogLoadBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * 加载中
     */
    @NonNull
    public final AVLoadingIndicatorView avi;

    @NonNull
    public final TextView viewMsg;

    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not generated from any container, and
        // attaching is skipped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoadBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.avi;
            // id is set before each lookup, so a failed find leaves id naming exactly that view
            // after the break.
            AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.viewMsg;
            TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
            if (viewMsg == null) {
                break missingId;
            }

            // Casting to FrameLayout throws ClassCastException if the bound root is some other
            // view type.
            return new DialogLoadBinding((FrameLayout) rootView, avi, viewMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogLoadBinding(@NonNull FrameLayout rootView, @NonNull AVLoadingIndicatorView avi,
            @NonNull TextView viewMsg) {
        this.rootView = rootView;
        this.avi = avi;
        this.viewMsg = viewMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
