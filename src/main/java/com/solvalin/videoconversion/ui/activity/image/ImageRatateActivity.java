/*
 * Shows the image passed in the "type" extra and wires three buttons for rotating and saving it,
 * plus a page banner that is set up on resume and torn down on pause. All three buttons share
 * ImageRotateClickListener and are told apart by the selector 0, 1 or 2. rotationAngle is not
 * assigned in this class, so it changes only through code holding this activity.
 */
package com.solvalin.videoconversion.ui.activity.image;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.ImageRotateClickListener;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityImageRatateBinding;

/**
 * 图片旋转
 */

/**
 * 旋转图片
 */

public final class ImageRatateActivity extends BaseActivityKt<ActivityImageRatateBinding> {
    public static final y3 LAUNCH_CONFIG = new y3(18, 0);
    public String imagePath = "";
    public int rotationAngle;

    @Override
    public final void initData() {
        ActivityImageRatateBinding activityImageConvert = (ActivityImageRatateBinding) bindingHolder.getBinding();
        activityImageConvert.btInverse.setOnClickListener(new ImageRotateClickListener(this, 0));
        activityImageConvert.btClockwise.setOnClickListener(new ImageRotateClickListener(this, 1));
        activityImageConvert.saveVideo.setOnClickListener(new ImageRotateClickListener(this, 2));
    }



    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        // Layout-fullscreen with layout-stable lets the content draw under the status bar, which
        // the next line makes transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        this.imagePath = getIntent().getStringExtra("type");
        Glide.with(this).load(this.imagePath).into(((ActivityImageRatateBinding) bindingHolder.getBinding()).viewImage);
    }

    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityImageRatateBinding) bindingHolder.getBinding()).toolbar;
        setupToolbar(toolbar, "");
        ((ActivityImageRatateBinding) bindingHolder.getBinding()).tvTitle.setText("图片旋转");
    }


    @Override
    public final void onPause() {
        // The container is emptied first. Then each banner object that is set is destroyed, and
        // the static fields on h4 that held it are nulled, so no destroyed object is left in them.
        FrameLayout frameLayout = ((ActivityImageRatateBinding) bindingHolder.getBinding()).flPageBanner;
        frameLayout.removeAllViews();
        tn bannerAd = h4.h;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        h4.h = null;
        h4.d = null;
        UnifiedBannerView unifiedBannerView = h4.j;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        h4.j = null;
        h4.i = null;
        // 8 is View.GONE, so the emptied container takes no layout space until it is shown again.
        frameLayout.setVisibility(8);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout frameLayout = ((ActivityImageRatateBinding) bindingHolder.getBinding()).flPageBanner;
        // super.onResume runs first; then the same container that onPause cleared is handed to
        // w0.f.
        w0.f(this, frameLayout);
    }
}
