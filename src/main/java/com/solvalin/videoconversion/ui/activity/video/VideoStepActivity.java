/*
 * Shows a looping preview of the video whose path comes in the Intent extra "type", and re-encodes
 * it at the speed held in playbackSpeed. The lifecycle drives the player: onPause releases every
 * Jzvd player and sets wasPaused, and the next onResume rebuilds it through loadVideo, which also
 * restarts progressRunnable on the Handler. changeSpeed builds a command line from sourcePath and
 * playbackSpeed and hands it on with a ProcessCallback, which reads the destination path through a
 * shared Ref holder. onResult starts changeSpeed only on success. The share overrides and
 * onActivityResult pass on resultCallback, except r and t.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.VideoStepClickListener;
import com.huawei.hms.videoeditor.ui.support.bt0;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.hu;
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
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoStepBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

/**
 * bindingHolder and setupToolbar are inherited. onResult comes from ResultCallback2, and b, n, r
 * and t come from sf0.
 */
public final class VideoStepActivity extends BaseActivityKt<ActivityVideoStepBinding> implements ResultCallback2, sf0 {
    public static final int DEFAULT_VALUE;
    /**
     * initView overwrites this with the Intent extra "type", and getStringExtra gives null when
     * that extra is missing.
     */
    public String sourcePath = "";
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // In UTC a millisecond count formatted as a Date is not shifted by the device offset, so
        // 75000 ms gives 01:15. Minutes wrap at one hour, so 3675000 ms also gives 01:15.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * It is created during construction, so it is bound to the Looper of the thread that builds
     * the activity. loadVideo and onDestroy add progressRunnable to it and remove it again.
     */
    public final Handler handler = new Handler();
    public final mi0 processHelper;
    /**
     * changeSpeed reads this factor. At 1.0 both setpts and atempo get 1.000000, so the pace stays
     * the same.
     */
    public float playbackSpeed = 1.0f;
    /**
     * onPause sets this and the next onResume clears it. onResume then calls loadVideo instead of
     * resuming, because the player was released.
     */
    public boolean wasPaused;
    public final UiTaskRunnable progressRunnable;
    /**
     * The share methods b and n use it, and so does onActivityResult.
     */
    public final n3 resultCallback;

    public VideoStepActivity() {
        uh supplier = new uh(this, 14);
        this.processHelper = new mi0(supplier);

        this.progressRunnable = new UiTaskRunnable(this, 17);
        this.resultCallback = new n3(this, 11);
    }

    @Override
    public final void initData() {
        // Each of the three views gets its own VideoStepClickListener, and the second argument 0,
        // 1 or 2 tells them apart.
        BindingHolder bindingHolder = this.bindingHolder;
        ((ActivityVideoStepBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoStepClickListener(this, 0));
        ((ActivityVideoStepBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoStepClickListener(this, 1));
        ((ActivityVideoStepBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new VideoStepClickListener(this, 2));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(1280);
        // Colour 0 is fully transparent in ARGB, so the content behind the status bar shows
        // through.
        getWindow().setStatusBarColor(0);
        sourcePath = getIntent().getStringExtra("type");
        // loadVideo needs sourcePath to be set first, because the data source and the poster are
        // both built from it.
        loadVideo();

        LiveDataBus.StickyLiveData channel = LiveDataBus.getChannel("WX_CODE_SHARE");
        final uy observer = new uy(new pt0(this, 20), 16);
        // The observer is tied to this activity as its lifecycle owner.
        channel.observeSticky(this, observer);
    }

    @Override
    public final void initListener() {
        BindingHolder bindingHolder = this.bindingHolder;
        Toolbar toolbar = ((ActivityVideoStepBinding) bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        // The toolbar title stays empty, and the visible title goes on tvTitle below.
        setupToolbar(toolbar, "");
        ((ActivityVideoStepBinding) bindingHolder.getBinding()).tvTitle.setText("\u89c6\u9891\u53d8\u901f");
        ((ActivityVideoStepBinding) bindingHolder.getBinding()).prossStep.setOnSeekBarChangeListener(new bt0(this, 0));
    }

    public final void loadVideo() {
        BindingHolder bindingHolder = this.bindingHolder;
        Handler handler = this.handler;
        UiTaskRunnable runnable = this.progressRunnable;
        // Removing the runnable first keeps at most one pending copy of it. Without this, every
        // reload after a pause would queue one more.
        handler.removeCallbacks(runnable);
        try {
            JZDataSource dataSource = new JZDataSource(this.sourcePath);
            // Looping makes the preview start again at its end instead of stopping.
            dataSource.looping = true;
            // SAVE_PROGRESS is a static Jzvd flag, so turning it off affects every player in the
            // process. The player's own buttons and bars are hidden next, leaving viewPlays,
            // startTime and prossBar as the controls.
            Jzvd.SAVE_PROGRESS = false;
            ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
            ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer.startButton.setVisibility(View.GONE);
            ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer.topContainer.setVisibility(View.GONE);
            ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer.bottomContainer.setVisibility(View.GONE);
            ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer.bottomProgressBar.setVisibility(View.GONE);
            // Glide loads the poster from the same path, so a frame shows while playback starts.
            Glide.with(this).load(this.sourcePath).into(((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer.posterImageView);
            ((ActivityVideoStepBinding) bindingHolder.getBinding()).videoPlayer.startVideo();
        } catch (Exception e) {
            // A failure is only printed here. The lines after the try still reset startTime and
            // post the runnable.
            e.printStackTrace();
        }
        ((ActivityVideoStepBinding) bindingHolder.getBinding()).startTime.setText("00:00");
        handler.post(runnable);
        ((ActivityVideoStepBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new bt0(this, 1));
    }

    /**
     * Shows a loading dialog, creates a timestamped .mp4 destination, and builds the filter from
     * playbackSpeed. At speed 2.0 the filter is
     * [0:v]setpts=0.500000*PTS[v];[0:a]atempo=2.000000[a].
     */
    public final void changeSpeed() {
        showLoadingDialog("视频正在处理中...");
        // The holder lets ProcessCallback read the destination path after this method has
        // returned.
        Ref.ObjectRef holder = new Ref.ObjectRef();
        holder.element = String.valueOf(kx.l(this, FileTool.insertShortTimestampedVideoUri(this, ".mp4", "视频变速")));
        String sourcePath = this.sourcePath;
        rd.i(sourcePath);
        float speedValue = this.playbackSpeed;
        String destPath = (String) holder.element;
        rd.l(destPath, "destPath");
        Object[] objArr = new Object[2];
        // ffmpeg 滤镜只认小数点，不能随系统语言变成逗号
        Locale locale = Locale.US;
        // The factor is the inverse of the speed, so a speed of 0.5 gives 2.0 and each video
        // timestamp is doubled.
        float ptsFactor = 1 / speedValue;
        objArr[0] = ptsFactor;
        objArr[1] = speedValue;
        // setpts 调整视频速度，atempo 调整音频速度
        String filter = String.format(locale, "[0:v]setpts=%f*PTS[v];[0:a]atempo=%f[a]", Arrays.copyOf(objArr, 2));
        // Tokens go in this order: -i, source, -filter_complex, filter, -vcodec libx264, -acodec
        // aac, -map [v], -map [a], destination. The two -map options take the filter's labelled
        // outputs.
        ArrayList params = CollectionsKt.arrayListOf("-i");

        // When fi0.y holds for the path with a single space, pt.C gets the path between two double
        // quotes. Otherwise the path goes in as it is, and the destination on the later line is
        // treated the same way.
        hu.D(params, fi0.y(sourcePath, " ") ? pt.C("\"", sourcePath, "\"") : sourcePath, "-filter_complex", filter, "-vcodec");
        hu.D(params, "libx264", "-acodec", "aac", "-map");
        params.add("[v]");
        params.add("-map");
        params.add("[a]");
        params.add(fi0.y(destPath, " ") ? pt.C("\"", destPath, "\"") : destPath);
        String cmd = String.join(" ", params);
        rd.k(cmd, "join(\" \", cmdlist)");
        // The tag VIDEO_TAG_STEP and the source path go along with the command, and
        // ProcessCallback gets this activity and the holder.
        nu.a("VIDEO_TAG_STEP", sourcePath, cmd, new ProcessCallback(this, holder, 14));
    }

    @Override
    public final void b() {
        // b and n pass resultCallback, while r and t below pass only the activity.
        ShareUtil.shareToQZone(this, resultCallback);
    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, resultCallback);
    }

    @Override
    public final void onResult(boolean success, String message, Integer code) {
        // Only a success starts the conversion. A failure just logs its message, and code is not
        // read.
        if (success) {
            changeSpeed();

            String resId = "WATCH_TV_VIDEO_STEP";
            if (!TextUtils.isEmpty(resId)) {
                pt.A(0, resId, 1, resId);
            }
        } else {
            Log.i("=====", "VideoStep:" + message);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("===", "requestCode:" + requestCode);
        Log.i("===", "resultCode:" + resultCode);
        // Every result, whatever its requestCode, goes on with resultCallback after both codes are
        // logged.
        mm0.f(requestCode, resultCode, data, this.resultCallback);
    }

    @Override
    public final void onResume() {
        super.onResume();
        //加载banner广告
        FrameLayout flPageBanner = ((ActivityVideoStepBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        // w0.f gets the activity and the banner container, and onPause empties and hides that same
        // container.
        w0.f(this, flPageBanner);

        // The first resume after creation finds wasPaused false and takes the goOnPlayOnResume
        // branch.
        if (wasPaused) {
            wasPaused = false;
            loadVideo(); // 重新加载视频
        } else {
            Jzvd.goOnPlayOnResume(); // 恢复播放
        }
    }

    @Override
    public final void onPause() {
        // Every player is released here, which is why onResume must rebuild through loadVideo.
        Jzvd.releaseAllVideos();
        wasPaused = true;
        //关闭banner广告
        FrameLayout flPageBanner = ((ActivityVideoStepBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
        // The h4 fields are static and shared across the process. Each non-null object in h and j
        // is destroyed, and then h, d, j and i are all set to null.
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

        // super.onPause runs only after the player, the banner container and the h4 fields have
        // been cleared.
        super.onPause();

        // The play icon goes back on viewPlays because the player was released above. pt.e gets
        // the drawable, 0, 0, its minimum width and bindingHolder.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        BindingHolder bindingHolder = this.bindingHolder;
        ((ActivityVideoStepBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays.setImageDrawable(drawable);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.handler != null) {
            // Taking the runnable off the Handler stops it from running after the activity is
            // gone.
            this.handler.removeCallbacks(this.progressRunnable);
        }
        if (((ActivityVideoStepBinding) this.bindingHolder.getBinding()).videoPlayer != null) {
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public final void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }

    static {
        // It is set once to 0 when the class loads.
        DEFAULT_VALUE = 0;
    }
}
