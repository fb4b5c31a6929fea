/*
 * Binds the dialog_secrecy layout: a ConstraintLayout root holding one MaterialButton and four
 * text views. inflate builds the tree and hands the root to bind, which looks up agreen,
 * tv_content, tv_title, tv_ys and unagreen in that order. The first lookup that returns null ends
 * the search, and its id is the one reported in the thrown exception. After construction the final
 * fields keep pointing at the same views.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.videoconversion.R;

/**
 * View binding for the dialog_secrecy layout, rooted at a {@link ConstraintLayout}.
 */
public final class DialogSecrecyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only MaterialButton among the children; the other four, unagreen included, are plain
     * TextView.
     */
    @NonNull
    public final MaterialButton agreen;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYs;

    @NonNull
    public final TextView unagreen;

    @NonNull
    public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here. attachToParent decides below whether the
        // root is added to it, and a null parent with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecrecyBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            // For example, if tv_ys were missing, agreen, tv_content and tv_title would be found,
            // id would be R.id.tv_ys at the break, and unagreen would never be looked up.
            id = R.id.agreen;
            MaterialButton agreen = ViewBindings.findChildViewById(rootView, id);
            if (agreen == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_ys;
            TextView tvYs = ViewBindings.findChildViewById(rootView, id);
            if (tvYs == null) {
                break missingId;
            }

            id = R.id.unagreen;
            TextView unagreen = ViewBindings.findChildViewById(rootView, id);
            if (unagreen == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new DialogSecrecyBinding((ConstraintLayout) rootView, agreen, tvContent, tvTitle, tvYs, unagreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogSecrecyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton agreen,
            @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView tvYs,
            @NonNull TextView unagreen) {
        this.rootView = rootView;
        this.agreen = agreen;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.tvYs = tvYs;
        this.unagreen = unagreen;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
