/*
 * Binds the dialog_time layout: three EasyPickerView children plus cancel and confirm text views
 * under a LinearLayout root. Callers obtain it through inflate or bind. bind resolves epv_1,
 * epv_2, epv_3, viewCancel and viewConfirm in that order and constructs the binding only when none
 * is missing. Otherwise it throws a NullPointerException naming the first absent id. The fields
 * are final, so a binding stays tied to the views of one inflated tree.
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
import com.solvalin.videoconversion.view.EasyPickerView;

/**
 * View binding for the dialog_time layout, rooted at a {@link LinearLayout}.
 */
public final class DialogTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Assigned from the child with id epv_1; epv2 and epv3 map in the same way to epv_2 and epv_3.
     */
    @NonNull
    public final EasyPickerView epv1;

    @NonNull
    public final EasyPickerView epv2;

    @NonNull
    public final EasyPickerView epv3;

    /**
     * 取消按钮
     */
    @NonNull
    public final TextView viewCancel;

    /**
     * 确定按钮
     */
    @NonNull
    public final TextView viewConfirm;

    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Supplying parent here only gives the root its layout params. The attach decision waits
        // for the check below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = R.id.epv_1;
            EasyPickerView epv1 = ViewBindings.findChildViewById(rootView, id);
            if (epv1 == null) {
                break missingId;
            }

            id = R.id.epv_2;
            EasyPickerView epv2 = ViewBindings.findChildViewById(rootView, id);
            if (epv2 == null) {
                break missingId;
            }

            // If this third picker were missing, id would hold R.id.epv_3 after the break, so the
            // exception would name epv_3 and the two buttons would not be searched.
            id = R.id.epv_3;
            EasyPickerView epv3 = ViewBindings.findChildViewById(rootView, id);
            if (epv3 == null) {
                break missingId;
            }

            id = R.id.viewCancel;
            TextView viewCancel = ViewBindings.findChildViewById(rootView, id);
            if (viewCancel == null) {
                break missingId;
            }

            id = R.id.viewConfirm;
            TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
            if (viewConfirm == null) {
                break missingId;
            }

            return new DialogTimeBinding((LinearLayout) rootView, epv1, epv2, epv3, viewCancel, viewConfirm);
        }
        // Runs only after a break from the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private DialogTimeBinding(@NonNull LinearLayout rootView, @NonNull EasyPickerView epv1,
            @NonNull EasyPickerView epv2, @NonNull EasyPickerView epv3, @NonNull TextView viewCancel,
            @NonNull TextView viewConfirm) {
        this.rootView = rootView;
        this.epv1 = epv1;
        this.epv2 = epv2;
        this.epv3 = epv3;
        this.viewCancel = viewCancel;
        this.viewConfirm = viewConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
