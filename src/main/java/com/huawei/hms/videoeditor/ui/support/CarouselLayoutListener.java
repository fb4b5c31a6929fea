/*
 * Forwards every layout change of the observed view, together with its old and new bounds, to the
 * static CarouselLayoutManager.b, passing the manager given at construction.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Read on each layout change, but both branches of the switch make the same call, so its value
     * does not change the outcome.
     */
    public final int variant;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutListener(CarouselLayoutManager carouselLayoutManager, int variant) {
        this.variant = variant;
        this.layoutManager = carouselLayoutManager;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.variant) {
            case 0:
                CarouselLayoutManager.b(this.layoutManager, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
            default:
                CarouselLayoutManager.b(this.layoutManager, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
                break;
        }
    }
}
