package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.bean.HVESpeedCurvePoint;
import com.solvalin.videoconversion.ui.activity.huawei.CustomCurveSpeedFragment;

import java.util.ArrayList;

/**
 * Buttons of the custom speed curve panel: 0 applies the curve to the selected asset, 1 resets it
 * to the flat curve (five points at speed 1.0, as the curve list's custom entry starts), 2 adds a
 * point halfway between the current point and the next one.
 */
public final class yc implements View.OnClickListener {
    public final CustomCurveSpeedFragment fragment;
    public final int kind;

    public yc(CustomCurveSpeedFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CustomCurveSpeedFragment fragment = this.fragment;
        ArrayList points = fragment.curvePoints;
        switch (this.kind) {
            case 0:
                fragment.applyCurveSpeed();
                return;
            case 1:
                points.clear();
                points.add(new HVESpeedCurvePoint(0.0f, 1.0f));
                points.add(new HVESpeedCurvePoint(0.25f, 1.0f));
                points.add(new HVESpeedCurvePoint(0.5f, 1.0f));
                points.add(new HVESpeedCurvePoint(0.75f, 1.0f));
                points.add(new HVESpeedCurvePoint(1.0f, 1.0f));
                fragment.currentIndex = 0;
                break;
            default: {
                int index = fragment.currentIndex;
                if (index < 0 || index + 1 >= points.size()) {
                    return;
                }
                HVESpeedCurvePoint left = (HVESpeedCurvePoint) points.get(index);
                HVESpeedCurvePoint right = (HVESpeedCurvePoint) points.get(index + 1);
                points.add(index + 1, new HVESpeedCurvePoint((left.timeFactor + right.timeFactor) / 2f, (left.speed + right.speed) / 2f));
                fragment.currentIndex = index + 1;
                break;
            }
        }
        fragment.getBinding().curveSpeedView.postInvalidate();
    }
}
