/*
 * Cuts a time range from a video, passed by path, into a GIF. initListener reads the path, starts
 * a looping preview through setupPlayer, and gives the cut view the file's metadata. The cut view
 * reports the range back through v(), which seeks the preview and stores startMs and endMs. When
 * onResult reports success, startConvert turns that range into an argument string for nu.a.
 * onPause releases the player and sets needResume so onResume rebuilds it; the handler-driven
 * progress task is removed before each rebuild and on destroy.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.VideoGifClickListener;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mq0;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.rr0;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.LocalVideoBean;
import com.solvalin.videoconversion.databinding.ActivityVideoGifBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;

public final class VideoGifActivity extends BaseActivityKt<ActivityVideoGifBinding> implements ResultCallback2, mq0 {
    public static final rr0 companion = new rr0(3, 0);
    /**
     * Range bounds in milliseconds, set only by v(). Before v() runs both are 0, so startConvert
     * would write "-ss 0.0 -t 0.0".
     */
    public int startMs;
    public int endMs;
    /**
     * Set by onPause after the player is released. It tells onResume to rebuild with setupPlayer
     * rather than resume.
     */
    public boolean needResume;
    public String videoPath = "";
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // With UTC, a millisecond count formatted as a Date gives plain minutes and seconds, so
        // 75000 shows as "01:15". A local zone with a half-hour offset would shift the minutes.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * The no-argument Handler uses the looper of the thread constructing the activity.
     */
    public final Handler handler = new Handler();
    /**
     * Posted in setupPlayer and removed before each new setup and in onDestroy, so at most one
     * copy is pending from setupPlayer at a time.
     */
    public final UiTaskRunnable progressRunnable = new UiTaskRunnable(this, 14);

    @Override
    public final void initData() {
        BindingHolder binding = this.bindingHolder;
        ((ActivityVideoGifBinding) binding.getBinding()).viewPlays.setOnClickListener(new VideoGifClickListener(this, 0));
        ((ActivityVideoGifBinding) binding.getBinding()).viewHt.setOnClickListener(new VideoGifClickListener(this, 1));
        ((ActivityVideoGifBinding) binding.getBinding()).saveVideoAll.setOnClickListener(new VideoGifClickListener(this, 2));
    }

    @Override
    public final void initView() {
        // 1280 combines SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN and SYSTEM_UI_FLAG_LAYOUT_STABLE, with a
        // transparent status bar.
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
    }

    @Override
    public final void initListener() {
        BindingHolder binding = this.bindingHolder;
        Toolbar toolbar = ((ActivityVideoGifBinding) binding.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityVideoGifBinding) binding.getBinding()).tvTitle.setText("视频转gif");
        // Must be assigned before setupPlayer and FileTool.readVideoMetadata, which both read it.
        this.videoPath = getIntent().getStringExtra("type");
        setupPlayer();
        ((ActivityVideoGifBinding) binding.getBinding()).cutView.setRangeChangeListener(this);
        LocalVideoBean bean = FileTool.readVideoMetadata(videoPath);
        ((ActivityVideoGifBinding) binding.getBinding()).cutView.setMediaFileInfo(bean);
    }

    public final void setupPlayer() {
        BindingHolder binding = this.bindingHolder;
        Handler handler = this.handler;
        UiTaskRunnable progressRunnable = this.progressRunnable;
        // Removing first keeps a rebuild from onResume from leaving a second copy of the task
        // queued.
        handler.removeCallbacks(progressRunnable);
        try {
            JZDataSource videoSource = new JZDataSource(videoPath);
            videoSource.looping = true;
            // With SAVE_PROGRESS false and looping on, each setup plays the clip from the start
            // and repeats it.
            Jzvd.SAVE_PROGRESS = false;
            ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.setUp(videoSource, Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
            ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.startButton.setVisibility(View.GONE);
            ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.topContainer.setVisibility(View.GONE);
            ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.bottomContainer.setVisibility(View.GONE);
            ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.bottomProgressBar.setVisibility(View.GONE);
            ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.startVideo();
        } catch (Exception exception) {
            // A failed setup is only printed. The start label is still reset and the progress task
            // still posted.
            exception.printStackTrace();
        }
        ((ActivityVideoGifBinding) binding.getBinding()).startTime.setText("00:00");
        handler.post(progressRunnable);
        ((ActivityVideoGifBinding) binding.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 15));
    }

    public final void startConvert() {
        showLoadingDialog("视频正在处理中...");
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMdd_HHmmss");
        String format = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        // The GIF goes to the Uri from FileTool.insertImageUri, named by a yyMMdd_HHmmss stamp
        // plus "视频转gif"; kx.l turns it into the path written into the arguments.
        Uri outputUri = FileTool.insertImageUri(this, ".gif", format + "视频转gif");
        String outputPath = String.valueOf(kx.l(this, outputUri));
        String inputPath = videoPath;
        rd.i(inputPath);
        int startMs = this.startMs;
        int endMs = this.endMs;
        ArrayList arrayList = CollectionsKt.arrayListOf("-ss");
        // Seconds with their fraction: startMs 1500 and endMs 6700 give "-ss 1.5" and "-t 5.2".
        arrayList.add("" + startMs / 1000.0);
        arrayList.add("-t");
        // The length comes from the millisecond difference.
        arrayList.add("" + (endMs - startMs) / 1000.0);
        arrayList.add("-i");
        String quotedPath = inputPath;
        // When fi0.y finds a space in the input path, the path is passed to pt.C between two
        // double-quote strings. The output path goes through quoteIfSpaced instead.
        if (fi0.y(inputPath, " ")) {
            quotedPath = pt.C("\"", inputPath, "\"");
        }
        arrayList.add(quotedPath);
        arrayList.add("-y");
        arrayList.add(FfmpegCommandBuilder.quoteIfSpaced(outputPath));
        // With the earlier example the result reads "-ss 1.5 -t 5.2 -i <input> -y <output>". "-y"
        // comes right before the output path.
        String join = String.join(" ", arrayList);

        // ProcessCallback gets the output path along with this activity.
        nu.a("VIDEO_TAG_GIF", inputPath, join, new ProcessCallback(this, outputPath, 12));
    }

    @Override
    public final void onResult(boolean bl, String string, Integer n) {
        // Same contract as the format screen: success starts the conversion and failure only logs
        // a non-null message.
        if (bl) {
            startConvert();
        } else {
            if (string != null) {
                Log.e("===VideoGifActivity", string);
            }
        }
    }

    /**
     * If Jzvd.backPress() returns true, the back press is consumed and the activity stays open.
     */
    @Override
    public final void onBackPressed() {
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        if (((ActivityVideoGifBinding) getBinding()).videoPlayer != null) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Playback is stopped through Jzvd.releaseAllVideos() rather than paused. needResume makes
     * onResume rebuild the player with setupPlayer instead of calling Jzvd.goOnPlayOnResume().
     */
    @Override
    public final void onPause() {
        BindingHolder binding = this.bindingHolder;
        try {
            ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.mediaInterface.getCurrentPosition();
        } catch (Exception unused) {

        }
        Jzvd.releaseAllVideos();
        this.needResume = true;
        FrameLayout frameLayout = ((ActivityVideoGifBinding) binding.getBinding()).flPageBanner;
        rd.k(frameLayout, "binding.flPageBanner");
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
        frameLayout.setVisibility(View.GONE);
        super.onPause();
        // After the player is released, the play/pause view is reset to the play icon.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        ((ActivityVideoGifBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays
                .setImageDrawable(drawable);
    }

    @Override
    public final void onResume() {
        super.onResume();
        BindingHolder binding = this.bindingHolder;
        FrameLayout frameLayout = ((ActivityVideoGifBinding) binding.getBinding()).flPageBanner;
        rd.k(frameLayout, "binding.flPageBanner");
        w0.f(this, frameLayout);
        // The flag is cleared before setupPlayer, so the next resume without a pause in between
        // goes to Jzvd.goOnPlayOnResume().
        if (this.needResume) {
            this.needResume = false;
            setupPlayer();
        } else {
            Jzvd.goOnPlayOnResume();
        }
    }

    /**
     * left and right are used as milliseconds: the preview seeks to left, and startConvert divides
     * both by 1000.
     */
    @Override
    public final void v(int left, int right) {
        BindingHolder binding = this.bindingHolder;
        ((ActivityVideoGifBinding) binding.getBinding()).videoPlayer.mediaInterface.seekTo(left);
        this.startMs = left;
        this.endMs = right;
    }
}
