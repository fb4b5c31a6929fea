/*
 * Plays a chosen video and exports a copy with its audio silenced. initView takes the path from
 * the "type" intent extra, and initListener plays that path and attaches the seek bar listener, so
 * initListener depends on initView having run first. When onResult reports isVip as true,
 * exportMutedVideo builds a command that uses a zero-volume audio filter and re-encodes the video,
 * then hands it off with ProcessCallback. onPause removes banner ads and pauses the player, and
 * onResume reloads the banner and starts the player again.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.VideoClearAudioClickListener;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.pt0;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.uh;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.VideoPreparedListener;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoClearAudioBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

// 音频静音
public final class VideoClearAudioActivity extends BaseActivityKt<ActivityVideoClearAudioBinding> implements ResultCallback2, sf0 {
    public static final y3 REQUEST_CODE = new y3(28, 0);
    /**
     * This default is replaced in initView by the "type" intent extra, which is null when the
     * extra is missing.
     */
    public String videoPath = "===VideoClearAudioActivity";
    /**
     * Empty log tag, used when onResult logs a message for a non-VIP result.
     */
    public final String TAG = "";
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // Reading durations in UTC keeps the mm:ss text free of any local-offset shift; for
        // example, 75000 ms shows as "01:15".
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * onDestroy removes any pending hideRunnable from this handler.
     */
    public final Handler handler = new Handler();
    public final mi0 stepHelper = new mi0(new uh(this, 10));

    public final UiTaskRunnable hideRunnable = new UiTaskRunnable(this, 10);
    public final n3 adCallback = new n3(this, 7);

    @Override
    public final void initData() {
        ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoClearAudioClickListener(this, 0));
        ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoClearAudioClickListener(this, 1));
        ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new VideoClearAudioClickListener(this, 2));
    }

    @Override
    public final void initView() {
        View decorView = this.getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        videoPath = getIntent().getStringExtra("type");
        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, new uy(new pt0(this, 14), 12));
    }

    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        // The toolbar gets an empty title, and the visible title goes into tvTitle instead.
        setupToolbar(toolbar, "");
        ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).tvTitle.setText("视频消音");
        try {
            ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).videoPlayer.setVideoPath(videoPath);
            ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 1));
        ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 11));
    }

    /**
     * Shows the loading dialog before anything else, then creates a new MP4 entry named with
     * "视频消音" as the output.
     */
    public final void exportMutedVideo() {
        showLoadingDialog("视频正在处理中...");
        String outputUri = String.valueOf(kx.l(this, FileTool.insertShortTimestampedVideoUri(this, ".mp4", "视频消音")));
        String inputPath = videoPath;
        rd.i(inputPath);
        // paths containing spaces are wrapped in quotes for the command line
        String[] strArr = new String[]{"-i", fi0.y(inputPath, " ") ? pt.C("\"", inputPath, "\"") : inputPath, "-af", "volume=0f", "-vcodec", "libx264", fi0.y(outputUri, " ") ? pt.C("\"", outputUri, "\"") : outputUri};
        // The unquoted input path goes in as its own argument, and only the command string holds
        // the quoted form; the output path is also passed to ProcessCallback.
        nu.a("VIDEO_TAG_CLEARAUDIO", inputPath, String.join(" ", strArr), new ProcessCallback(this, outputUri, 8));
    }

    @Override
    public final void b() {
        ShareUtil.shareToQZone(this, adCallback);
    }

    /**
     * When isVip is true the export starts, and pt.A is then called with a non-empty literal link,
     * so that call is never skipped. Otherwise msg goes through rd.i and is then logged with the
     * empty TAG.
     */
    @Override
    public final void onResult(boolean isVip, String msg, Integer errorCode) {
        if (isVip) {
            exportMutedVideo();
            String link = "WATCH_TV_VIDEO_CLEARAUDIO";
            if (!TextUtils.isEmpty(link)) {
                pt.A(0, link, 1, link);
            }
        } else {
            rd.i(msg);
            Log.e(TAG, msg);
        }
    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, adCallback);
    }

    /**
     * Logs both codes and then passes them, along with data and adCallback, on to mm0.f.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("===", "requestCode:" + requestCode);
        Log.i("===", "resultCode:" + resultCode);
        mm0.f(requestCode, resultCode, data, adCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Destroys both kinds of banner held in h4 and clears those fields, then hides the container
     * and shows the play icon. Unlike the add-text screen, it saves no position; it just pauses
     * the player and ignores any error from doing so.
     */
    @Override
    public final void onPause() {
        FrameLayout flPageBanner = ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
        if (h4.h != null) {
            tn bannerAd = h4.h;
            bannerAd.destroy();
        }
        h4.h = null;
        h4.d = null;
        if (h4.j != null) {
            UnifiedBannerView unifiedBannerView = h4.j;
            unifiedBannerView.destroy();
        }
        h4.j = null;
        h4.i = null;
        flPageBanner.setVisibility(View.GONE);
        super.onPause();
        Drawable drawable = this.getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        ((ActivityVideoClearAudioBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), this.bindingHolder)).viewPlays.setImageDrawable(drawable);
        try {
            ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).videoPlayer.pause();
        } catch (Exception e) {

        }
    }

    /**
     * Reloads the banner into its container and resumes the player from wherever it was paused,
     * ignoring any error from start.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
        try {
            ((ActivityVideoClearAudioBinding) bindingHolder.getBinding()).videoPlayer.start();
        } catch (Exception e) {

        }
    }

    /**
     * WeChat friend share entry point; the QZone and QQ entry points pass adCallback, and this one
     * does not.
     */
    @Override
    public final void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }
}
