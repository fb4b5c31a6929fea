/*
 * Inflates or wraps the dialog_hint layout and holds direct references to its two text views. Both
 * inflate overloads end in bind, which looks up each required child by id. bind builds the object
 * only when every child is found, so each public field is set once and is non-null afterwards. A
 * missing child makes bind throw instead.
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

/**
 * View binding for the dialog_hint layout, rooted at a {@link FrameLayout}.
 */
public final class DialogHintBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Assigned once by the private constructor from the child with id viewConfirm; bind never
     * builds the object without it.
     */
    @NonNull
    public final TextView viewConfirm;

    @NonNull
    public final TextView viewMsg;

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the inflater derive layout params from it, while false leaves
        // attaching to the next step; when attachToParent is true, parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.dialog_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHintBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.viewConfirm;
            TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            id = R.id.viewMsg;
            TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
            if (viewMsg == null) {
                break missingId;
            }

            return new DialogHintBinding((FrameLayout) rootView, viewConfirm, viewMsg);
        }
        // Reached only through a break, so id names the lookup that failed; getResourceName turns
        // it into the resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogHintBinding(@NonNull FrameLayout rootView, @NonNull TextView viewConfirm,
            @NonNull TextView viewMsg) {
        this.rootView = rootView;
        this.viewConfirm = viewConfirm;
        this.viewMsg = viewMsg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
