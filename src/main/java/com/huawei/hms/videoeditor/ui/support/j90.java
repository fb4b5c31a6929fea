package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.databinding.CurveSpeedLayoutBinding;
import com.solvalin.videoconversion.ui.activity.huawei.CustomCurveSpeedFragment;

/**
 * Posted once a custom speed curve has been applied to the asset (28): the curve view redraws the
 * points now in force.
 */
public final class j90 implements Runnable {
    public final CustomCurveSpeedFragment fragment;
    public final int kind;

    public j90(CustomCurveSpeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        CurveSpeedLayoutBinding binding = this.fragment.getBinding();
        binding.curveSpeedView.points = this.fragment.curvePoints;
        binding.curveSpeedView.invalidate();
    }
}
