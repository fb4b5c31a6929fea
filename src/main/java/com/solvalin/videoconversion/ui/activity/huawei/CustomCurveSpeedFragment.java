/*
 * Edits and applies a custom speed curve for one video clip. getInstance sets the asset, curve
 * points and curve name before the view exists, and onViewCreated then builds two parent-anchored
 * layout params, fills the duration labels, gives curvePoints to the curve view and sets throttled
 * click listeners on the close, confirm, reset and add-point views. applyCurveSpeed pauses the
 * timeline and asks the clip's video lane to add the curve. On success it posts a sticky reload
 * event. In every case that gets as far as the curve call, it refreshes the duration labels
 * afterwards.
 */
package com.solvalin.videoconversion.ui.activity.huawei;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVEVideoLane;
import com.huawei.hms.videoeditor.ui.support.ad;
import com.huawei.hms.videoeditor.ui.support.AppHelper;
import com.huawei.hms.videoeditor.ui.support.LayoutCallback;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.j90;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.xc;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.huawei.hms.videoeditor.ui.support.yc;
import com.huawei.hms.videoeditor.ui.support.wc;
import com.solvalin.videoconversion.base.BaseBindingFragment;
import com.solvalin.videoconversion.databinding.CurveSpeedLayoutBinding;
import com.solvalin.videoconversion.ui.activity.huawei.util.CustomCurveSpeedView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import com.huawei.hms.videoeditor.ui.support.ThrottledClickListener;

public final class CustomCurveSpeedFragment extends BaseBindingFragment<CurveSpeedLayoutBinding> {

    public static final int DEFAULT_STATE;

    public int currentIndex;

    public ConstraintLayout.LayoutParams startParams;

    public ConstraintLayout.LayoutParams endParams;

    public HVEAsset selectedAsset;

    public ArrayList pointList = new ArrayList<>();

    /**
     * onViewCreated assigns this same list object to the curve view's points field, so changes
     * made through either reference are what applyCurveSpeed passes to addCurveSpeed.
     */
    public ArrayList curvePoints = new ArrayList<>();

    public float speed;

    public String curveName = "";

    public int pointCountLimit = 3;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * An editor for asset, showing the curve named curveName with the given points.
     */
    public static CustomCurveSpeedFragment getInstance(HVEAsset asset, ArrayList curvePoints, String curveName) {
        CustomCurveSpeedFragment fragment = new CustomCurveSpeedFragment();
        fragment.selectedAsset = asset;
        fragment.curvePoints = curvePoints;
        fragment.curveName = curveName;
        return fragment;
    }

    /**
     * Returns early when there is no asset or either label view is missing. Durations are treated
     * as milliseconds, divided by 1000.0 and formatted with the default-locale NumberFormat, so
     * 12500 shows as "12.5s".
     */
    public final void updateTimeLabels() {
        if (selectedAsset == null) {
            return;
        }
        if (((CurveSpeedLayoutBinding) bindingHolder.getBinding()).time == null
                || ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).changeTime == null) {
            return;
        }
        // Original duration
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).time.setText("时长" + NumberFormat.getInstance().format(selectedAsset.getOriginLength() / 1000.0) + "s");

        // Duration after the speed change
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).changeTime.setText(NumberFormat.getInstance().format(selectedAsset.getDuration() / 1000.0) + "s");

        // Each call registers another LayoutCallback on the add-point view's tree observer, to run
        // on a later layout pass.
        ViewTreeObserver vto = ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).addPointLayout.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new LayoutCallback(this, 0));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).tvTitle.setText("自定义");
        // startParams pins a wrap-content child to the parent's start edge, and endParams pins one
        // to the parent's end edge.
        startParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        startParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
        endParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        endParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        // The labels are filled before the curve view gets its points, using the asset passed to
        // getInstance.
        updateTimeLabels();
        CustomCurveSpeedView curveSpeedView = ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).curveSpeedView;
        curveSpeedView.points = curvePoints;
        // postInvalidate queues a redraw so the view paints the new points list.
        curveSpeedView.postInvalidate();
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).curveSpeedView.setCustomCurveCallBack(new ad(CustomCurveSpeedFragment.this));
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).curveSpeedView.setOnTouchListener(new wc());
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).ivClose.setOnClickListener(new ThrottledClickListener(new xc(0)));
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).ivCertain.setOnClickListener(new ThrottledClickListener(new yc(this, 0)));
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).resetCurveSpeed.setOnClickListener(new ThrottledClickListener(new yc(this, 1)));
        ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).addPointLayout.setOnClickListener(new ThrottledClickListener(new yc(this, 2)));
    }

    public final void applyCurveSpeed() {
        // selectedAsset is replaced by whatever y3.b(0L) returns, and only an asset of type VIDEO
        // continues.
        selectedAsset = y3.b(0L);
        if (selectedAsset == null || selectedAsset.getType() != HVEAsset.HVEAssetType.VIDEO) {
            return;
        }
        BindingHolder instance = kx.f;
        if (instance.nextLane() == null) {
            return;
        }
        List<HVEVideoLane> allVideoLane = instance.nextLane().getAllVideoLane();
        if (allVideoLane.isEmpty()) {
            return;
        }
        // The lane is picked from the list of all video lanes by the asset's own lane index.
        HVEVideoLane hVEVideoLane = allVideoLane.get(selectedAsset.getLaneIndex());
        if (hVEVideoLane == null) {
            return;
        }
        // Playback is paused before the lane is changed.
        instance.getEditor().pauseTimeLine();
        // addCurveSpeed reports failure by returning false, which leads to the toast branch.
        if (!hVEVideoLane.addCurveSpeed(selectedAsset.getIndex(), curveName, curvePoints)) {
            Context requireActivity = requireActivity();
            if (requireActivity != null) {
                // One toast is kept in AppHelper.toast and reused, so repeated failures replace its
                // text instead of stacking toasts.
                Toast toast = AppHelper.toast;
                if (toast == null) {
                    AppHelper.toast = Toast.makeText(requireActivity.getApplicationContext(), "变速失败", Toast.LENGTH_LONG);
                } else {
                    toast.setText("变速失败");
                }
                // Shown 64dp above the bottom edge
                AppHelper.toast.setGravity(Gravity.BOTTOM, 0, (int) (64.0F * requireActivity.getResources().getDisplayMetrics().density + 0.5F));
                AppHelper.toast.show();
            }
        } else {
            // Sticky data stays on the channel, so an observer that subscribes later still
            // receives the reload event.
            LiveDataBus.getChannel("reloadMainLane").setStickyData("");
            ((CurveSpeedLayoutBinding) bindingHolder.getBinding()).resetCurveSpeed.post(new j90(CustomCurveSpeedFragment.this, 28));
        }
        // Runs after both success and failure, showing the asset's duration as it now stands.
        updateTimeLabels();
    }

}
