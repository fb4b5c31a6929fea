/*
 * Plays the video named by the "type" intent extra and lets the user choose a time range on
 * cutView. The activity is cutView's range listener: each change moves the player to the range
 * start and stores both ends in seekStart and seekEnd. Playback starts in initView, pauses in
 * onPause alongside banner teardown, and restarts in onResume.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.mq0;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.VideoCutTimeClickListener;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.VideoPreparedListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class VideoCutTimeActivity extends BaseActivityKt<ActivityVideoCutTimeBinding> implements mq0 {
    public static final int DEFAULT_INDEX = 0;
    public final UiTaskRunnable hideControlsTask = new UiTaskRunnable(this, 12);
    public final Handler handler = new Handler();
    /**
     * Values as last received by v, with start also passed to the player's seekTo.
     */
    public int seekEnd;
    public int seekStart;
    public String videoPath = "";
    /**
     * UTC keeps an mm:ss rendering of a millisecond count free of any local offset.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public final void onPause() {
        // The banner objects are destroyed and the container hidden before super.onPause, matching
        // the clear-logo screen.
        FrameLayout flPageBanner = ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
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
        flPageBanner.setVisibility(8);
        super.onPause();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        ((ActivityVideoCutTimeBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), this.bindingHolder)).viewPlays.setImageDrawable(drawable);
        // Errors from pause are swallowed, so onPause always completes.
        try {
            ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).videoPlayer.pause();
        } catch (Exception unused) {
        }
    }

    public VideoCutTimeActivity() {
        super();
    }

    @Override
    public final void initData() {
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoCutTimeClickListener(this, 0));
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoCutTimeClickListener(this, 1));
    }

    @Override
    public final void initView() {
        // Unlike the clear-logo screen, playback starts here in initView, before the toolbar and
        // cutView are set up.
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        this.videoPath = getIntent().getStringExtra("type");
        try {
            ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).videoPlayer.setVideoPath(this.videoPath);
            ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 3));
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).actionExport.setOnClickListener(new VideoCutTimeClickListener(this, 2));
    }

    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        // The toolbar gets an empty title, and the visible title is written to tvTitle instead.
        setupToolbar(toolbar, "");
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).tvTitle.setText("视频时长裁剪");
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).cutView.setRangeChangeListener(this);
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).cutView.setMediaFileInfo(FileTool.readVideoMetadata(this.videoPath));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        // Removes pending hideControlsTask posts once the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(this.hideControlsTask);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
        // Errors are ignored, so a player that cannot start leaves onResume otherwise unaffected.
        try {
            ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).videoPlayer.start();
        } catch (Exception unused) {
        }
    }

    // Called when the selected range changes; jumps the player to the range start
    @Override
    public final void v(int start, int end) {
        ((ActivityVideoCutTimeBinding) this.bindingHolder.getBinding()).videoPlayer.seekTo(start);
        // Nothing else in this class sets these fields, so both stay 0 until the first range
        // callback.
        this.seekStart = start;
        this.seekEnd = end;
    }
}
