/*
 * Wraps the dialog_video_check layout, which has no child views referenced here, so the binding
 * holds only its LinearLayout root. bind just checks for null and casts, and inflate feeds it a
 * freshly inflated root.
 */
package com.solvalin.videoconversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.videoconversion.R;

/**
 * View binding for the dialog_video_check layout, rooted at a {@link LinearLayout}.
 */
public final class DialogVideoCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static DialogVideoCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVideoCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_video_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVideoCheckBinding bind(@NonNull View rootView) {
        // NonNull is only an annotation, so this runtime check is what turns a null argument into
        // a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException for a root that is not a LinearLayout.
        return new DialogVideoCheckBinding((LinearLayout) rootView);
    }

    private DialogVideoCheckBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
