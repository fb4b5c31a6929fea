package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.activity.image.ImgShowActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

/**
 * Buttons of the image viewer for the image on screen: 0 asks to delete it, 1 offers to rename it
 * with its current name (the part between the last "/" and the last ".").
 */
public final class ImgShowClickListener implements View.OnClickListener {
    public final ImgShowActivity activity;
    public final int kind;

    public ImgShowClickListener(ImgShowActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ImgShowActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                ((ConfirmDialog) activity.confirmDialog.getValue()).show(activity.currentPosition);
                return;
            default: {
                if (activity.imagePaths == null) {
                    return;
                }
                String path = activity.imagePaths.get(activity.currentPosition);
                int slash = path.lastIndexOf('/');
                int dot = path.lastIndexOf('.');
                String name = slash != -1 && dot > slash ? path.substring(slash + 1, dot) : "";
                ((ReNameDialog) activity.reNameDialog.getValue()).show(activity.currentPosition, name);
                return;
            }
        }
    }
}
