/*
 * Shows a looping Jzvd preview of the video whose path comes in the Intent extra "type", with a
 * second seek bar, prossStep, set to 0 at start. The flow matches the speed screen. loadVideo sets
 * up the player, restarts progressRunnable on the Handler and attaches the prossBar listener.
 * onPause releases every player, clears the shared h4 banner fields and sets wasPaused, so the
 * next onResume rebuilds through loadVideo. The three buttons get VideoVolumeClickListener
 * instances and the seek bars get VolumeSeekListener2 instances, each told apart by an index
 * argument.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.VideoVolumeClickListener;
import com.huawei.hms.videoeditor.ui.support.VolumeSeekListener2;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.rr0;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoVolumeBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class VideoVolumeActivity extends BaseActivityKt<ActivityVideoVolumeBinding> {
    /**
     * initView replaces this with the Intent extra, which is null when "type" is missing.
     */
    public String sourcePath = "";
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // In UTC a millisecond count formatted as a Date keeps its value, so 75000 ms gives 01:15.
        // Minutes wrap every hour.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * It is bound to the Looper of the constructing thread. progressRunnable is posted on it and
     * removed from it.
     */
    public final Handler handler = new Handler();
    /**
     * It starts at 0, the same as the progress initListener gives prossStep.
     */
    public int volume;
    /**
     * onPause sets this so that onResume reloads the released player instead of resuming it.
     */
    public boolean wasPaused;
    public final UiTaskRunnable progressRunnable = new UiTaskRunnable(this, 18);

    public static final rr0 DEFAULT_CONFIG = new rr0(9, 0);

    @Override
    public final void initData() {
        // The three views get separate listeners, told apart by the index 0, 1 or 2.
        BindingHolder bindingHolder = this.bindingHolder;
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoVolumeClickListener(this, 0));
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoVolumeClickListener(this, 1));
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new VideoVolumeClickListener(this, 2));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        // Colour 0 is transparent ARGB, so the status bar shows the content behind it.
        getWindow().setStatusBarColor(0);
        sourcePath = getIntent().getStringExtra("type");
        // loadVideo reads sourcePath, so it must run after the line above.
        loadVideo();
    }

    @Override
    public final void initListener() {
        BindingHolder bindingHolder = this.bindingHolder;
        Toolbar toolbar = ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        // The toolbar title is empty, and tvTitle below carries the text instead.
        setupToolbar(toolbar, "");
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).tvTitle.setText("视频音量调节");
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).prossStep.setProgress(0);
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).prossStep.setOnSeekBarChangeListener(new VolumeSeekListener2(this, 0));
    }

    public final void loadVideo() {
        BindingHolder bindingHolder = this.bindingHolder;
        Handler handler = this.handler;
        UiTaskRunnable runnable = this.progressRunnable;
        // Removing the runnable before posting keeps only one pending copy, even after repeated
        // reloads.
        handler.removeCallbacks(runnable);
        try {
            JZDataSource dataSource = new JZDataSource(this.sourcePath);
            dataSource.looping = true;
            // This static flag turns off saved progress for every Jzvd player, not only this one.
            // The player's built-in controls are then hidden.
            Jzvd.SAVE_PROGRESS = false;
            ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).videoPlayer.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
            ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).videoPlayer.startButton.setVisibility(View.GONE);
            ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).videoPlayer.topContainer.setVisibility(View.GONE);
            ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).videoPlayer.bottomContainer.setVisibility(View.GONE);
            ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).videoPlayer.bottomProgressBar.setVisibility(View.GONE);
            // The poster comes from the same path, so a frame shows while the video starts.
            Glide.with(this).load(this.sourcePath).into(((ActivityVideoVolumeBinding) bindingHolder.getBinding()).videoPlayer.posterImageView);
            ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).videoPlayer.startVideo();
        } catch (Exception e) {
            // An error is only printed. startTime is still reset and the runnable still posted.
            e.printStackTrace();
        }
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).startTime.setText("00:00");
        handler.post(runnable);
        ((ActivityVideoVolumeBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new VolumeSeekListener2(this, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
        //加载banner广告
        FrameLayout flPageBanner = ((ActivityVideoVolumeBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        // The banner container filled here is emptied and hidden again in onPause.
        w0.f(this, flPageBanner);

        // Right after creation wasPaused is false, so playback resumes instead of reloading.
        if (wasPaused) {
            wasPaused = false;
            loadVideo(); // 重新加载视频
        } else {
            Jzvd.goOnPlayOnResume(); // 恢复播放
        }
    }

    @Override
    public final void onPause() {
        Jzvd.releaseAllVideos();
        wasPaused = true;
        //关闭banner广告
        FrameLayout flPageBanner = ((ActivityVideoVolumeBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
        // Non-null objects in h and j are destroyed. All four static fields are then set to null,
        // even when they were already null.
        if (h4.h != null) {
            tn bannerAd = h4.h;
            bannerAd.destroy();
        }
        h4.h = null;
        h4.d = null;

        if (h4.j != null) {
            h4.j.destroy();
        }
        h4.j = null;
        h4.i = null;
        flPageBanner.setVisibility(View.GONE);

        // super.onPause is called only after the player and banner have been cleared.
        super.onPause();

        // The play icon returns to viewPlays because the player was released above.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        BindingHolder bindingHolder = this.bindingHolder;
        ((ActivityVideoVolumeBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays.setImageDrawable(drawable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops progress updates from running after destruction.
        if (this.handler != null) {
            this.handler.removeCallbacks(this.progressRunnable);
        }
        if (((ActivityVideoVolumeBinding) this.bindingHolder.getBinding()).videoPlayer != null) {
            Jzvd.releaseAllVideos();
        }
    }
}
