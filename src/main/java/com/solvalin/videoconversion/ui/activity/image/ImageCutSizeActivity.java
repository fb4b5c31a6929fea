/*
 * Shows the image whose path arrives in the intent's "type" extra and wires the crop screen's
 * controls. initView loads that path into viewImage with Glide. initData gives this activity to a
 * radio-group listener and a save-button listener, each built with an integer selector.
 * initListener sets the toolbar and title, attaches a layout-change listener to viewImage and
 * posts a delayed task on cvVideo. None of the public size fields is assigned inside this class,
 * so they change only through code that holds this activity.
 */
package com.solvalin.videoconversion.ui.activity.image;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.support.gm;
import com.huawei.hms.videoeditor.ui.support.OverlayLayoutListener;
import com.huawei.hms.videoeditor.ui.support.hp;
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityImagCutSizeBinding;

/**
 * 图片裁剪
 */

public final class ImageCutSizeActivity extends BaseActivityKt<ActivityImagCutSizeBinding> {
    public String imagePath = "";
    public int cutWidth;
    public int cutHeight;
    /** The source image's size in pixels, read when the crop is saved. */
    public int imageWidth;
    public int imageHeight;
    public static final y3 LAUNCH_CONFIG = new y3(17, 0);

    @Override
    public final void initData() {
        ActivityImagCutSizeBinding activityImageConvert = (ActivityImagCutSizeBinding) bindingHolder.getBinding();
        ((ActivityImagCutSizeBinding) activityImageConvert).radioGroup.setOnCheckedChangeListener(new gm(this, 3));
        ((ActivityImagCutSizeBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new ClickDispatcher(this, 5));
    }


    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // getStringExtra returns null when the extra is absent, and that null replaces the
        // empty-string default.
        this.imagePath = getIntent().getStringExtra("type");
        Glide.with(this).load(this.imagePath).into(((ActivityImagCutSizeBinding) bindingHolder.getBinding()).viewImage);
    }

    @Override
    public final void initListener() {
        // The task posted on cvVideo below runs on the UI thread no sooner than 200 ms after
        // posting, so it runs after this method has returned; the layout-change listener fires
        // each time viewImage is laid out again.
        Toolbar toolbar = ((ActivityImagCutSizeBinding) bindingHolder.getBinding()).toolbar;
        setupToolbar(toolbar, "");
        ((ActivityImagCutSizeBinding) bindingHolder.getBinding()).tvTitle.setText("图片裁剪");
        ((ActivityImagCutSizeBinding) bindingHolder.getBinding()).viewImage.addOnLayoutChangeListener(new OverlayLayoutListener(this, 0));
        ((ActivityImagCutSizeBinding) bindingHolder.getBinding()).cvVideo.postDelayed(new hp(this, 0), 200L);
    }

}
