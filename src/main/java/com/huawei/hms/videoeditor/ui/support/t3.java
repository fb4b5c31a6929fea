package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.fragment.AudioFragment;

/**
 * The audio tool entries: index 0 to 6 is the slot in conversionTypes (format, cut, zip, volume,
 * merge, mix, info). A tap opens that tool once the storage permissions are granted.
 */
public final class t3 implements View.OnClickListener {
    public final AudioFragment fragment;
    public final int index;

    public t3(AudioFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        AudioFragment fragment = this.fragment;
        if (fragment.pickFiles()) {
            fragment.handleConversionType(fragment.getConversionTypes().get(this.index).getType());
        }
    }
}
