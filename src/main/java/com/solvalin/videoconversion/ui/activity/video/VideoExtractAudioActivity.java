/*
 * Plays a video chosen by path and extracts its audio track into a new audio file through a
 * command string built from ffmpeg-style options. initView reads the source path from the intent
 * extra "type", starts playback and wires player, seek bar and share-channel listeners, while
 * initData sets up the toolbar and the play and save buttons. g() stores the chosen output format,
 * and startExtraction later reads it as the file extension. A successful onResult starts the
 * extraction. The five share methods pass this activity to ShareUtil, and onActivityResult hands
 * returned results to the same handler the QQ shares use. onPause tears down banner ads and pauses
 * playback, onResume hands the banner container back to w0.f, and onDestroy drops the pending
 * progress task.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.Toolbar;

import com.adsdk.banner.BannerAd;
import com.huawei.hms.videoeditor.ui.support.ActionDispatcher2;
import com.huawei.hms.videoeditor.ui.support.ActivityHolder;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.ExtractAudioDialogFactory;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.fj;
import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.StringSearch;
import com.huawei.hms.videoeditor.ui.support.StringUtils;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.VideoExtractClickListener;
import com.huawei.hms.videoeditor.ui.support.VideoPreparedListener;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.ViewHelpers;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityVideoExtractaudioBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;
import com.huawei.hms.videoeditor.ui.support.mm0;

public final class VideoExtractAudioActivity extends BaseActivityKt<ActivityVideoExtractaudioBinding>
        implements ResultCallback2, fj, sf0 {

    public static final ActivityHolder EMPTY_RANGE = new ActivityHolder(1, 0);

    /**
     * Stays empty until initView copies the intent extra into it; the same path feeds the
     * VideoView, the metadata retriever and the extraction command's input.
     */
    public String sourcePath = "";
    /**
     * Defaults to "mp3" until g() replaces it with the chosen format's file name; startExtraction
     * prefixes a dot, so "wav" becomes the extension ".wav".
     */
    public String targetFormat = "mp3";
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // Formatting in UTC makes a millisecond count read as an elapsed duration, so new
        // Date(125000) formats as "02:05" whatever the device time zone.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread; onDestroy removes
     * progressRunnable from it.
     */
    public final Handler handler;
    public final mi0 primaryLazy;
    public final ArrayList formatList;
    public final mi0 secondaryLazy;
    public final UiTaskRunnable progressRunnable;
    public final n3 resultHandler;

    /**
     * Each helper gets this activity plus an index: the two ExtractAudioDialogFactory objects use
     * 0 and 1, the runnable 13 and the n3 instance 9.
     */
    public VideoExtractAudioActivity() {
        this.handler = new Handler();
        ExtractAudioDialogFactory factory0 = new ExtractAudioDialogFactory(this, 0);
        this.primaryLazy = new mi0(factory0);
        this.formatList = new ArrayList();
        ExtractAudioDialogFactory factory1 = new ExtractAudioDialogFactory(this, 1);
        this.secondaryLazy = new mi0(factory1);
        this.progressRunnable = new UiTaskRunnable(this, 13);
        this.resultHandler = new n3(this, 9);
    }

    @Override
    public final void initListener() {
        ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).targetFormatLay
                .setOnClickListener(new VideoExtractClickListener(this, 0));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024),
        // so content lays out under the status bar, which the next line makes transparent.
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        // A missing extra becomes an empty path rather than null; the player and retriever calls
        // below then run inside try blocks, where any exception is caught.
        String stringExtra = getIntent().getStringExtra("type");
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.sourcePath = stringExtra;
        new File(this.sourcePath).length();
        ActivityVideoExtractaudioBinding binding = (ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding();
        // Catching here keeps an unreadable path from aborting initView, so the listeners below
        // are still registered.
        try {
            binding.videoPlayer.setVideoPath(this.sourcePath);
            binding.videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 4));

        // Key 9 is METADATA_KEY_DURATION; a missing value makes checkNotNull throw, which the
        // catch absorbs, and the finally releases the retriever on both paths.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.sourcePath);
            String extractMetadata = retriever.extractMetadata(9);
            Intrinsics.checkNotNull(extractMetadata);
            Long.parseLong(extractMetadata);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.videoPlayer.setOnCompletionListener(new CompletionDispatcher(this, 9));
        binding.prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 14));

        // A sticky observation also receives a value posted to "WX_CODE_SHARE" before this
        // activity subscribed, and it is bound to this activity's lifecycle.
        LiveDataBus.getChannel("WX_CODE_SHARE")
                .observeSticky(this, new uy(new ActionDispatcher2(this, 16), 14));
    }

    /**
     * The play overlay and the save button get VideoExtractClickListener indices 1 and 2; index 0
     * went to the format row in initListener.
     */
    @Override
    public final void initData() {
        Toolbar toolbar = ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).tvTitle.setText("音频提取");
        ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).viewPlays
                .setOnClickListener(new VideoExtractClickListener(this, 1));
        ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).saveVideo
                .setOnClickListener(new VideoExtractClickListener(this, 2));
    }

    public final void startExtraction() {
        // The yyMMdd_HHmmss timestamp makes each output name unique to the second, with a fixed
        // suffix marking it as an audio extraction.
        showLoadingDialog("视频正在处理中...");
        String format = new SimpleDateFormat("yyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
        String convertFileName = StringUtils.concat(format, "视频音频提取");
        String convertFileName2 = String.valueOf(
                kx.l(this, FileTool.insertAudioUri(this, "." + this.targetFormat, convertFileName)));
        String srcFile = this.sourcePath;
        Intrinsics.checkNotNullParameter(srcFile, "srcFile");
        // Paths containing spaces are quoted inside the ffmpeg command line
        ArrayList list = new ArrayList();
        list.add("-i");
        ViewHelpers.addFour(list, StringSearch.contains(srcFile, " ") ? StringUtils.surround("\"", srcFile, "\"") : srcFile,
                "-vn", "-vcodec", "copy");
        list.add("-preset");
        list.add("superfast");
        list.add(StringSearch.contains(convertFileName2, " ")
                ? StringUtils.surround("\"", convertFileName2, "\"") : convertFileName2);
        // Arguments are joined with single spaces, which is why a path containing a space must be
        // quoted first, for example /a b.mp4 becomes "/a b.mp4".
        String join = String.join(" ", list);
        Intrinsics.checkNotNullExpressionValue(join, "join(\" \", cmdList)");

        // The ProcessCallback receives the output path so that whatever runs on completion knows
        // which file was written.
        nu.a("VIDEO_TAG_EXTRACTAUDIO", srcFile, join,
                new ProcessCallback(this, convertFileName2, 11));
    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, this.resultHandler);
    }

    @Override
    public final void onResult(boolean success, String errMsg, Integer errCode) {
        if (success) {
            startExtraction();
            if (!TextUtils.isEmpty("WATCH_TV_VIDEO_EXTRACTAUDIO")) {
                pt.A(0, "WATCH_TV_VIDEO_EXTRACTAUDIO", 1, "WATCH_TV_VIDEO_EXTRACTAUDIO");
            }
        } else if (errMsg != null) {
            Log.e("===VideoExtractAudioActivity", errMsg);
        }
    }

    @Override
    public final void g(FormatBean formatBean) {
        Intrinsics.checkNotNullParameter(formatBean, "formatBean");
        this.targetFormat = formatBean.getFileName();
        ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).targetFormatText.setText(formatBean.getFileName());
    }

    @Override
    public final void b() {
        ShareUtil.shareToQZone(this, this.resultHandler);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("===", "requestCode:" + requestCode);
        Log.i("===", "resultCode:" + resultCode);
        mm0.f(requestCode, resultCode, data, this.resultHandler);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.progressRunnable);
        }
    }

    @Override
    public final void onPause() {
        FrameLayout flPageBanner = ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).flPageBanner;
        Intrinsics.checkNotNullExpressionValue(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();

        // 释放广告
        BannerAd primaryBanner = h4.h;
        if (primaryBanner != null) {
            primaryBanner.destroy();
        }
        h4.h = null;
        h4.d = null;
        UnifiedBannerView gdtBanner = h4.j;
        if (gdtBanner != null) {
            gdtBanner.destroy();
        }
        h4.j = null;
        h4.i = null;

        flPageBanner.setVisibility(View.GONE);
        super.onPause();
        VideoView videoView = ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).videoPlayer;
        // The play icon is restored only when playback was running, so the button matches the
        // paused state.
        if (videoView != null && videoView.isPlaying()) {
            ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).viewPlays.setImageResource(R.mipmap.ic_play);
            videoView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityVideoExtractaudioBinding) this.bindingHolder.getBinding()).flPageBanner;
        Intrinsics.checkNotNullExpressionValue(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
    }

    @Override
    public final void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }
}
