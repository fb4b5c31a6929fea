/*
 * Plays one video, whose path comes from the "type" intent extra, in a Jzvd player whose start
 * button, top and bottom bars and progress bar are hidden. Five click listeners of one listener
 * type are wired, told apart by the index 0 to 4. startPlay is the single entry to playback:
 * initView calls it once, and onResume calls it again after a pause. Each call removes and then
 * reposts progressRunnable on the shared handler. onPause releases every Jzvd video, tears down
 * the page banner and sets resumePlay, so the next onResume rebuilds the player instead of
 * resuming it.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.byazt.pu.BannerView;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.rr0;
import com.huawei.hms.videoeditor.ui.support.VideoRotateClickListener;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoRatateBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class VideoRatateActivity extends BaseActivityKt<ActivityVideoRatateBinding> {
    public static final rr0 DEFAULT_CONFIG = new rr0(6, 0);

    /**
     * Set in onPause and cleared in onResume; it picks between calling startPlay and calling
     * Jzvd.goOnPlayOnResume.
     */
    public boolean resumePlay;
    /**
     * Empty until initView replaces it with the "type" extra, which is null when that extra is
     * absent.
     */
    public String videoPath = "";
    public int rotation;

    /**
     * Formats a millisecond count as elapsed minutes and seconds. UTC keeps the local offset out,
     * so 75000 ms gives "01:15"; minutes wrap past 59, so 3700000 ms gives "01:40".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Bound to the Looper of the thread that builds the activity, so posted runnables run there.
     */
    public final Handler handler = new Handler();
    public final UiTaskRunnable progressRunnable = new UiTaskRunnable(this, 15);

    @Override
    public final void initListener() {
        ((ActivityVideoRatateBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoRotateClickListener(this, 0));
        ((ActivityVideoRatateBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoRotateClickListener(this, 1));
        ((ActivityVideoRatateBinding) bindingHolder.getBinding()).btInverse.setOnClickListener(new VideoRotateClickListener(this, 2));
        ((ActivityVideoRatateBinding) bindingHolder.getBinding()).btClockwise.setOnClickListener(new VideoRotateClickListener(this, 3));
        ((ActivityVideoRatateBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new VideoRotateClickListener(this, 4));
    }

    @Override
    public final void initView() {
        // Lays the content out under the status bar and makes the bar transparent, so the video
        // area can reach the top edge of the screen.
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        videoPath = getIntent().getStringExtra("type");
        startPlay();
    }

    @Override
    public final void initData() {
        setupToolbar(((ActivityVideoRatateBinding) bindingHolder.getBinding()).toolbar, "");
        ((ActivityVideoRatateBinding) bindingHolder.getBinding()).tvTitle.setText("视频旋转");
    }


    public final void startPlay() {
        // Removing first keeps a single copy queued when startPlay runs again after a pause, since
        // the post at the end would otherwise add a second one.
        handler.removeCallbacks(progressRunnable);
        // Any failure while setting up or starting the player is only logged. The time label is
        // still reset and the runnable is still posted.
        try {
            ((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer.setUp(new JZDataSource(videoPath), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
            ((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer.startButton.setVisibility(View.GONE);
            ((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer.topContainer.setVisibility(View.GONE);
            ((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer.bottomContainer.setVisibility(View.GONE);
            ((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer.bottomProgressBar.setVisibility(View.GONE);
            ((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityVideoRatateBinding) bindingHolder.getBinding()).startTime.setText("00:00");
        handler.post(progressRunnable);
    }

    @Override
    public final void onBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed and the activity stays
        // open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onDestroy() {
        // Removing the callbacks stops progressRunnable from running on the handler after the
        // activity is gone.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        if (((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer != null) {
            Jzvd.releaseAllVideos();

        }
    }


    @Override
    public final void onPause() {
        // An exception here, for example when no media interface exists yet, is swallowed so that
        // the release below always runs.
        try {
            ((ActivityVideoRatateBinding) bindingHolder.getBinding()).videoPlayer.mediaInterface.getCurrentPosition();
        } catch (Exception e) {
        }
        // Releasing here means playback is rebuilt from scratch, which is why resumePlay is set
        // for onResume.
        Jzvd.releaseAllVideos();
        resumePlay = true;
        // Empties the banner container and destroys the two banner views kept in static fields of
        // h4. Those fields and two others are then nulled, and the container is hidden.
        FrameLayout flPageBanner = ((ActivityVideoRatateBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
        BannerView bannerView = h4.h;
        if (bannerView != null) {
            bannerView.destroy();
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

        Resources resources = getResources();

        // While paused, viewPlays shows the ic_play icon.
        Drawable drawable = resources.getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");

        ((ActivityVideoRatateBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays
                .setImageDrawable(drawable);
    }



    @Override
    public final void onResume() {
        super.onResume();
        // The banner container is handed to w0.f on every resume, after onPause has emptied it.
        FrameLayout flPageBanner = ((ActivityVideoRatateBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
        // resumePlay is only true after onPause. On the first resume after creation, initView has
        // already started playback, so Jzvd.goOnPlayOnResume() is used instead.
        if (resumePlay) {
            // Cleared before restarting, so a later resume with no pause in between takes the
            // other branch.
            resumePlay = false;

            //Activity stop and return
            startPlay();
        } else {
            Jzvd.goOnPlayOnResume();
        }
    }

}
