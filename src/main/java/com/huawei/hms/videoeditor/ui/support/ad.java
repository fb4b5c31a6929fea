package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.CustomCurveSpeedFragment;
import com.solvalin.videoconversion.ui.activity.huawei.util.CustomCurveSpeedView;

/**
 * Hears the curve view of CustomCurveSpeedFragment: the picked point becomes currentIndex, where
 * the add-point button inserts. A moved point needs nothing more here: the view moves it in the
 * fragment's own curvePoints, which the confirm button applies.
 */
public final class ad implements CustomCurveSpeedView.CustomCurveCallBack {
    public final CustomCurveSpeedFragment fragment;

    public ad(CustomCurveSpeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectPoint(int index) {
        fragment.currentIndex = index;
    }

    @Override
    public void onCurveChanged() {
    }
}
