/*
 * Lets the user play a chosen video, see its file size next to an estimated compressed size, and
 * start a re-encode at a lower bitrate. initView reads the source path and size, and initListener
 * then starts playback, reads the duration and fills in the size labels. When onResult reports
 * success, startCompress turns the duration, file size and the prossStep percentage into a target
 * bitrate. It builds an ffmpeg-style command and passes it to nu.a with a ProcessCallback that
 * holds the output path. The share overrides, onActivityResult and the banner container handling
 * in onPause and onResume sit alongside this flow.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.VideoZipClickListener;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.ZipSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.pt0;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.rr0;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.uh;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.VideoPreparedListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoZipBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;

public final class VideoZipActivity extends BaseActivityKt<ActivityVideoZipBinding> implements ResultCallback2, sf0 {
    public static final rr0 DEFAULT_RATIO_CONFIG = new rr0(10, 0);
    public long duration;
    public String videoPath = "";
    public long fileSize;
    /**
     * Set to UTC so that a millisecond count formatted as a date reads as plain minutes and
     * seconds without a local offset: 125000 gives 02:05, and past an hour the minutes wrap, so
     * 3725000 also gives 02:05.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final mi0 permissionRequest;
    /**
     * onDestroy removes any pending posts of this task from handler, so it cannot run after the
     * activity is destroyed.
     */
    public final UiTaskRunnable hideBannerTask;
    public final Handler handler = new Handler();
    /**
     * Passed to the QQ and QZone shares and to mm0.f in onActivityResult, so one object handles
     * both the share call and its returned result.
     */
    public final n3 resultCallback;
    /**
     * Scales fileSize into the estimated size shown after compression; 0.5 halves it.
     */
    public float compressRatio = 0.5f;

    /**
     * Each helper takes this activity and is built once per instance, since all three fields are
     * final.
     */
    public VideoZipActivity() {
        final uh dialogSupplier = new uh(this, 15);
        this.permissionRequest = new mi0(dialogSupplier);
        this.hideBannerTask = new UiTaskRunnable(this, 19);
        this.resultCallback = new n3(this, 12);
    }

    /**
     * Each of the three views gets its own VideoZipClickListener, and the instances differ only in
     * the index argument.
     */
    @Override
    public final void initData() {
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoZipClickListener(this, 0));
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoZipClickListener(this, 1));
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new VideoZipClickListener(this, 2));
    }

    @Override
    public final void initView() {
        // 状态栏透明
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The source path comes from the "type" extra; if that extra is absent this is null and
        // the File constructor on the next line throws.
        videoPath = getIntent().getStringExtra("type");
        // File.length returns 0 for a missing file, which makes both size labels show zero.
        fileSize = new File(videoPath).length();

        // Subscribes with this activity as the owner under the "WX_CODE_SHARE" channel.
        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, new uy(new pt0(this, 21), 17));
    }

    /**
     * Description: 初始化原视频
     */
    @Override
    public final void initListener() {
        // Reads videoPath and fileSize, so it depends on initView having set them first.
        setupToolbar(((ActivityVideoZipBinding) bindingHolder.getBinding()).toolbar, "");
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).tvTitle.setText("视频压缩");
        // 原生视频
        try {
            ((ActivityVideoZipBinding) bindingHolder.getBinding()).videoPlayer.setVideoPath(videoPath);
            ((ActivityVideoZipBinding) bindingHolder.getBinding()).videoPlayer.start();

        } catch (Exception e) {
            // A failure to start playback is only printed; the listeners and metadata read below
            // still run.
            e.printStackTrace();
        }
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 6));
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new ZipSeekBarListener(this, 1));
        // 解码获取录像文件的相关信息
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        // Duration is read in milliseconds. If the key is absent, extractMetadata returns null and
        // duration keeps its current value.
        try {
            media.setDataSource(videoPath);
            // 录像时长
            String duration_s = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration_s != null) {
                rd.i(duration_s);
                // A non-numeric value would throw NumberFormatException out of this method after
                // the finally block releases the retriever.
                duration = Long.parseLong(duration_s);
            }
        } finally {
            try {
                // Sits in finally so the retriever is released even when setDataSource throws for
                // an unreadable path.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((ActivityVideoZipBinding) bindingHolder.getBinding()).beforZip.setText(Formatter.formatFileSize(this, fileSize));
        // The estimate is a fixed fraction of the source: 10,000,000 bytes at 0.5 gives 5,000,000,
        // which is formatted like the original size.
        long fileByteSize = (long) (fileSize * compressRatio);
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).afterZip.setText(Formatter.formatFileSize(this, fileByteSize));
        ((ActivityVideoZipBinding) bindingHolder.getBinding()).prossStep.setOnSeekBarChangeListener(new ZipSeekBarListener(this, 0));
    }

    /**
     * Builds the ffmpeg argument list, joins it into one string and hands it to nu.a under the
     * "VIDEO_TAG_ZIP" tag. The chosen output path goes to the callback along with it.
     */
    public final void startCompress() {
        // If metadata gave no duration, the VideoView's own duration is used instead.
        if (duration <= 0) {
            duration = ((ActivityVideoZipBinding) bindingHolder.getBinding()).videoPlayer.getDuration();
        }
        // Stops before the bitrate division below, which would divide by zero or give a
        // meaningless value when duration is not positive.
        if (duration <= 0) {
            showHintDialog("转换失败");
            return;
        }
        showLoadingDialog("视频正在处理中...");
        rd.i(videoPath);
        String fileExtension = FileTool.getFileExtension(videoPath);
        // The output is a new timestamped entry that keeps the source extension, and its location
        // is resolved through kx.l.
        String outputs1 = String.valueOf(kx.l(this, FileTool.insertShortTimestampedVideoUri(this, "." + fileExtension, "视频压缩")));

        // 原视频码率(kbps)：文件位数 / 时长(毫秒)
        int video_mbps = (int) (new File(videoPath).length() * 8 / duration);
        // prossStep is read as a percentage of the source bitrate in integer arithmetic: 4000 at
        // progress 50 gives 2000, later written as "2000k".
        int targetBitrate = video_mbps * ((ActivityVideoZipBinding) bindingHolder.getBinding()).prossStep.getProgress() / 100;
        rd.i(videoPath);
        FileTool.getFileExtension(videoPath);
        String taskPath = videoPath;
        String bl = (targetBitrate) + "k";
        String path1 = videoPath;
        rd.i(path1);
        ArrayList ffmpegCommandList = new ArrayList();

        ffmpegCommandList.add("-i");

        // 路径含空格时加引号
        String cropPath = fi0.y(path1, " ") ? pt.C("\"", path1, "\"") : path1;
        ffmpegCommandList.add(cropPath);
        ffmpegCommandList.add("-b:v");
        ffmpegCommandList.add(bl);
        ffmpegCommandList.add("-vcodec");
        ffmpegCommandList.add("libx264"); // 使用 H.264 编码器
        String outputPath = fi0.y(outputs1, " ") ? pt.C("\"", outputs1, "\"") : outputs1;
        // This is the whole output path in lower case, so the ".mts" test below ignores case.
        String outputExtension = outputs1.toLowerCase();

        // 输出为 .mts 时音频转为 aac，否则直接复制
        if (outputExtension.endsWith(".mts")) {
            ffmpegCommandList.add("-acodec");
            ffmpegCommandList.add("aac");
        } else {
            ffmpegCommandList.add("-acodec");
            ffmpegCommandList.add("copy");
        }
        ffmpegCommandList.add("-preset");
        ffmpegCommandList.add("superfast");
        // Overwrites an existing file at the output path instead of stopping to ask.
        ffmpegCommandList.add("-y");

        ffmpegCommandList.add(outputPath);
        // The arguments are joined with single spaces, so a path containing spaces stays one
        // argument only because of the quoting added above.
        String command = String.join(" ", ffmpegCommandList);

        // The source path and the unquoted output path go through separately from the command
        // string.
        nu.a("VIDEO_TAG_ZIP", taskPath, command, new ProcessCallback(this, outputs1, 16));
    }

    @Override
    public final void b() {
        // Passes resultCallback so the QZone share result reaches the same handler that
        // onActivityResult uses.
        ShareUtil.shareToQZone(this, resultCallback);
    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, resultCallback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Log.i("===", "requestCode:" + requestCode);
        Log.i("===", "resultCode:" + resultCode);
        // Forwards every returned activity result to mm0.f together with resultCallback, after
        // logging both codes.
        mm0.f(requestCode, resultCode, intent, resultCallback);
    }

    @Override
    public final void r() {
        // Unlike the QQ and QZone shares, both WeChat shares pass no callback.
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Stops hideBannerTask from running after destruction.
            handler.removeCallbacks(hideBannerTask);
        }
    }

    @Override
    public final void onPause() {
        FrameLayout flPageBanner = ((ActivityVideoZipBinding) bindingHolder.getBinding()).flPageBanner;
        // Tears down the banner: clears the container, destroys the banners held in h4.h and h4.j,
        // nulls all four h4 fields and hides the container until onResume.
        flPageBanner.removeAllViews();
        tn expressBanner = h4.h;
        if (expressBanner != null) {
            expressBanner.destroy();
        }
        h4.h = null;
        h4.d = null;
        UnifiedBannerView unifiedBannerView = h4.j;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        h4.j = null;
        h4.i = null;
        flPageBanner.setVisibility(View.GONE);
        super.onPause();
        // Resets the play button to the play icon, because playback is paused just below.
        Drawable drawable = getResources().getDrawable(com.solvalin.videoconversion.R.mipmap.ic_play);
        ((ActivityVideoZipBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), this.bindingHolder)).viewPlays
                .setImageDrawable(drawable);
        VideoView videoPlayer = ((ActivityVideoZipBinding) bindingHolder.getBinding()).videoPlayer;
        rd.i(videoPlayer);
        videoPlayer.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityVideoZipBinding) bindingHolder.getBinding()).flPageBanner;
        // The banner container hidden in onPause is handed back to w0.f each time the activity
        // resumes.
        w0.f(this, flPageBanner);
    }

    @Override
    public final void onResult(boolean success, String message, Integer code) {
        if (success) {
            // Compression starts only on a successful result; a failure just logs a non-null
            // message.
            startCompress();
            if (!TextUtils.isEmpty("WATCH_TV_VIDEO_ZIP")) {
                pt.A(0, "WATCH_TV_VIDEO_ZIP", 1, "WATCH_TV_VIDEO_ZIP");
            }

        } else {
            if (message != null) {
                Log.e("===VideoZipActivity", message);
            }
        }
    }
}
