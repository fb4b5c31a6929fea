/*
 * Forwards each frame of a ValueAnimator to one of two static handlers, chosen by the kind fixed
 * at construction. Kind 0 treats target and extra as an AppBarLayout and a MaterialShapeDrawable.
 * Every other kind treats them as an ExpandCollapseAnimationHelper and a Rect.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.animation.ValueAnimator;
import android.graphics.Rect;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.shape.MaterialShapeDrawable;

// Forwards animation updates to the handler selected by kind
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    /**
     * The casts run on every update, so a target or extra of the wrong type for the kind throws
     * ClassCastException at the first frame, not in the constructor.
     */
    public final Object target;
    public final Object extra;

    public AnimatorUpdateDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        switch (kind) {
            case 0:
                AppBarLayout.a(
                        (AppBarLayout) target,
                        (MaterialShapeDrawable) extra,
                        animator
                );
                return;
            default:
                ExpandCollapseAnimationHelper.a(
                        (ExpandCollapseAnimationHelper) target,
                        (Rect) extra,
                        animator
                );
                return;
        }
    }
}
