/*
 * Binds the dialog_rename layout: an editable text field, a title, cancel and confirm buttons and
 * a close image. Callers get an instance from either inflate overload, or from bind on an existing
 * view. In every case bind resolves the five children by id in the order input_text, tvTitle,
 * viewCancel, viewClose, viewConfirm. It throws on the first one missing instead of returning a
 * partial binding.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.videoconversion.R;

/**
 * View binding for the dialog_rename layout, rooted at a {@link FrameLayout}.
 */
public final class DialogRenameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Non-null text input taken from the child with id input_text; it is the first view bind looks
     * for.
     */
    @NonNull
    public final AppCompatEditText inputText;

    @NonNull
    public final TextView tvTitle;

    /**
     * 重命名取消按键
     */
    @NonNull
    public final MaterialButton viewCancel;

    /**
     * 关闭按键
     */
    @NonNull
    public final AppCompatImageView viewClose;

    @NonNull
    public final MaterialButton viewConfirm;

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated with the parent for layout params but not attached, so the addView
        // below is the only attach path and runs only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.input_text;
            // findChildViewById searches beneath rootView, so a matching child is found at any
            // nesting depth, but rootView itself is not checked.
            AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
            if (inputText == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewCancel;
            MaterialButton viewCancel = ViewBindings.findChildViewById(rootView, id);
            if (viewCancel == null) {
                break missingId;
            }

            id = R.id.viewClose;
            AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
            if (viewClose == null) {
                break missingId;
            }

            id = R.id.viewConfirm;
            MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            // Reached only after all five finds returned non-null, which is why the fields can be
            // declared NonNull.
            return new DialogRenameBinding((FrameLayout) rootView, inputText, tvTitle, viewCancel, viewClose,
                    viewConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogRenameBinding(@NonNull FrameLayout rootView, @NonNull AppCompatEditText inputText,
            @NonNull TextView tvTitle, @NonNull MaterialButton viewCancel, @NonNull AppCompatImageView viewClose,
            @NonNull MaterialButton viewConfirm) {
        this.rootView = rootView;
        this.inputText = inputText;
        this.tvTitle = tvTitle;
        this.viewCancel = viewCancel;
        this.viewClose = viewClose;
        this.viewConfirm = viewConfirm;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
