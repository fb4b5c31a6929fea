package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.fragment.ImageFragment;

/**
 * The image tool entries: index 0 to 3 is the slot in conversionTypes (format, zip, rotate,
 * cut). A tap opens that tool once the storage permissions are granted.
 */
public final class ip implements View.OnClickListener {
    public final ImageFragment fragment;
    public final int index;

    public ip(ImageFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        ImageFragment fragment = this.fragment;
        if (fragment.pickFiles()) {
            fragment.handleConversionType(fragment.getConversionTypes().get(this.index).getType());
        }
    }
}
