/*
 * Binds the dialog_share layout: a LinearLayout holding four text views named viewQq,
 * viewQqFriend, viewWx and viewWxFriend. Both inflate overloads finish in bind, which requires all
 * four children. It builds the binding through the private constructor only when each one is
 * found, so callers can use the public fields without null checks.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.videoconversion.R;

/**
 * View binding for the dialog_share layout, rooted at a {@link LinearLayout}.
 */
public final class DialogShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of four text-view fields, each assigned once in the constructor from a child found by
     * bind.
     */
    @NonNull
    public final TextView viewQq;

    @NonNull
    public final TextView viewQqFriend;

    @NonNull
    public final TextView viewWx;

    @NonNull
    public final TextView viewWxFriend;

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach, so the caller adds getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // The labeled block is a single exit for every failed lookup. A break skips the return and
        // falls through to the throw below with id still set.
        missingId: {
            id = R.id.viewQq;
            TextView viewQq = ViewBindings.findChildViewById(rootView, id);
            if (viewQq == null) {
                break missingId;
            }

            id = R.id.viewQqFriend;
            TextView viewQqFriend = ViewBindings.findChildViewById(rootView, id);
            if (viewQqFriend == null) {
                break missingId;
            }

            id = R.id.viewWx;
            TextView viewWx = ViewBindings.findChildViewById(rootView, id);
            if (viewWx == null) {
                break missingId;
            }

            id = R.id.viewWxFriend;
            TextView viewWxFriend = ViewBindings.findChildViewById(rootView, id);
            if (viewWxFriend == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException rather
            // than the missing-view exception.
            return new DialogShareBinding((LinearLayout) rootView, viewQq, viewQqFriend, viewWx, viewWxFriend);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView viewQq,
            @NonNull TextView viewQqFriend, @NonNull TextView viewWx, @NonNull TextView viewWxFriend) {
        this.rootView = rootView;
        this.viewQq = viewQq;
        this.viewQqFriend = viewQqFriend;
        this.viewWx = viewWx;
        this.viewWxFriend = viewWxFriend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root passed to bind, whether it came from inflate or from the caller.
        return rootView;
    }
}
