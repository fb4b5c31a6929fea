package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.databinding.ActivityImagCutSizeBinding;
import com.solvalin.videoconversion.ui.activity.image.ImageCutSizeActivity;

/**
 * Posted 200 ms after ImageCutSizeActivity lays out its image (kind 0): sets up the crop frame once
 * the frame has been fitted to the shown image.
 */
public final class hp implements Runnable {
    public final ImageCutSizeActivity activity;
    public final int kind;

    public hp(ImageCutSizeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ActivityImagCutSizeBinding binding = activity.getBinding();
        binding.cvVideo.initView(activity.cutWidth, activity.cutHeight);
        binding.cvVideo.invalidate();
    }
}
