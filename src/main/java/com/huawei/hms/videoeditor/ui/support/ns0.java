package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;

import java.util.List;

/**
 * Bus observers of the picture-in-picture screen. 0 (MaterialEditData) keeps the screen's list of
 * selected materials in step with the posted one. 1 (isVol) shows the volume panel while it is
 * open and the button row once it is closed.
 */
public final class ns0 implements Observer<Object> {
    public final VideoPipActivity activity;
    public final int kind;

    public ns0(VideoPipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        VideoPipActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // The screen posts its own list too; only another list is copied in.
                if (value != activity.materialList) {
                    activity.materialList.clear();
                    activity.materialList.addAll((List) value);
                }
                return;
            default: {
                boolean open = (Boolean) value;
                activity.getBinding().vol.setVisibility(open ? View.VISIBLE : View.GONE);
                activity.getBinding().llBtn.setVisibility(open ? View.GONE : View.VISIBLE);
                return;
            }
        }
    }
}
