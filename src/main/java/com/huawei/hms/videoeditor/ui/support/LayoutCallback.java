/*
 * Global-layout listener that does one-time positioning for one of two screens, chosen by kind: 0
 * selects a CustomCurveSpeedFragment and any other value an ImageActivity. Each branch unregisters
 * itself first, so its work runs on a single layout pass, after measured sizes exist. The
 * curve-speed branch computes a horizontal offset and posts it to two views. The image branch fits
 * a crop view's matrix to a rectangle.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.solvalin.videoconversion.databinding.CurveSpeedLayoutBinding;
import com.solvalin.videoconversion.ui.activity.huawei.CustomCurveSpeedFragment;
import com.tencent.connect.avatar.ImageActivity;

public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Selects the branch in onGlobalLayout and fixes the type that target is cast to, so a
     * mismatched pair throws ClassCastException.
     */
    public final int kind;

    public final Object target;

    public LayoutCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Scales and centers the picked image so that it covers the crop area.
    private final void onImageActivityLayout() {
        ImageActivity activity = (ImageActivity) this.target;
        activity.r.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        activity.o = activity.h.a();
        com.tencent.connect.avatar.c cropImageView = activity.e;
        Rect rect = activity.o;
        cropImageView.o = rect;
        // No fitting happens while g is null, though the rectangle is still stored in o.
        if (cropImageView.g != null) {
            float[] matrixValues = new float[9];
            Matrix matrix = cropImageView.b;
            matrix.getValues(matrixValues);
            // Takes the larger of the two rect-to-g ratios so the scaled g covers the rect on both
            // axes. With a 400x300 rect and an 800x400 g, the ratios are 0.5 and 0.75, so the
            // scale is 0.75.
            float maxScale = Math.max(((float) rect.width()) / cropImageView.g.getWidth(), ((float) rect.height()) / cropImageView.g.getHeight());
            // Shifts by half the overflow. In that example the scaled width is 600, so x becomes
            // rect.left - 100, and the scaled height of 300 fits exactly, so y becomes rect.top.
            cropImageView.i = rect.left - ((((float) cropImageView.g.getWidth()) * maxScale) - ((float) rect.width())) / 2.0f;
            float translateY = rect.top - ((((float) cropImageView.g.getHeight()) * maxScale) - ((float) rect.height())) / 2.0f;
            matrixValues[2] = cropImageView.i;
            matrixValues[5] = translateY;
            matrixValues[4] = maxScale;
            matrixValues[0] = maxScale;
            matrix.setValues(matrixValues);
            // e is set to the smaller ratio that keeps g within 2048 on both sides, then raised to
            // f if lower, so e is never below f. For 800x400 that is min(2.56, 5.12) = 2.56.
            cropImageView.e = Math.min(2048.0f / ((float) cropImageView.g.getWidth()), 2048.0f / ((float) cropImageView.g.getHeight()));
            cropImageView.f = maxScale;
            float f = cropImageView.e;
            float f2 = cropImageView.f;
            if (f < f2) {
                cropImageView.e = f2;
            }
            cropImageView.setImageMatrix(matrix);
        }
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        int i = this.kind;
        if (i == 0) {
            CustomCurveSpeedFragment fragment = (CustomCurveSpeedFragment) this.target;
            int i2 = CustomCurveSpeedFragment.DEFAULT_STATE;
            ((CurveSpeedLayoutBinding) fragment.bindingHolder.getBinding()).addPointLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            FragmentActivity activity = fragment.requireActivity();
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // The offset is half the width left after subtracting the add-point layout and 32dp.
            // For a 1080px screen, a 400px layout and 32dp at 96px, that gives (1080 - 400 - 96) /
            // 2 = 292.
            int screenWidth = ((displayMetrics.widthPixels - ((CurveSpeedLayoutBinding) fragment.bindingHolder.getBinding()).addPointLayout.getMeasuredWidth()) - com.vendor.display.DensityUtils.dpToPx(activity, 32.0f)) / 2;
            ((CurveSpeedLayoutBinding) fragment.bindingHolder.getBinding()).resetCurveSpeed.post(new LayoutOffsetRunnable(fragment, screenWidth, 0));
            ((CurveSpeedLayoutBinding) fragment.bindingHolder.getBinding()).resetCurveSpeed.setLayoutParams(fragment.startParams);
            ((CurveSpeedLayoutBinding) fragment.bindingHolder.getBinding()).timeSpeedLayout.post(new LayoutOffsetRunnable(fragment, screenWidth, 1));
            ((CurveSpeedLayoutBinding) fragment.bindingHolder.getBinding()).timeSpeedLayout.setLayoutParams(fragment.endParams);
        } else {
            onImageActivityLayout();
        }
    }
}
