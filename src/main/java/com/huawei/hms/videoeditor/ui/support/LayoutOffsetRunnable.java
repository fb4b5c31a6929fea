package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.databinding.CurveSpeedLayoutBinding;
import com.solvalin.videoconversion.ui.activity.huawei.CustomCurveSpeedFragment;

/**
 * Posted by the curve speed editor's layout pass (LayoutCallback) with the width left on each side
 * of the add-point button: kind 0 gives it to the reset button at the start edge, kind 1 to the
 * time and speed labels at the end edge.
 */
public final class LayoutOffsetRunnable implements Runnable {
    public final CustomCurveSpeedFragment fragment;
    public final int width;
    public final int kind;

    public LayoutOffsetRunnable(CustomCurveSpeedFragment fragment, int width, int kind) {
        this.fragment = fragment;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CurveSpeedLayoutBinding binding = this.fragment.getBinding();
        if (this.kind == 0) {
            this.fragment.startParams.width = this.width;
            binding.resetCurveSpeed.setLayoutParams(this.fragment.startParams);
        } else {
            this.fragment.endParams.width = this.width;
            binding.timeSpeedLayout.setLayoutParams(this.fragment.endParams);
        }
    }
}
