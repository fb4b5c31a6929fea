/*
 * Audio-compression screen that plays the file named by the "type" extra in a MediaPlayer, with a
 * progress bar and an mm:ss end-time label driven by progressRunnable on handler. It also plays a
 * bundled raw clip in videoView, and hands the play, viewHt and save views and the prossStep seek
 * bar to listeners built with this activity. The player is prepared before videoView is set up.
 * onPause tears down the banner and pauses both players, and onDestroy removes the runnable and
 * releases the player.
 */
package com.solvalin.videoconversion.ui.activity.audio;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import com.adsdk.banner.BannerAd;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher;
import com.huawei.hms.videoeditor.ui.support.AudioZipClickListener;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.n4;
import com.huawei.hms.videoeditor.ui.support.MediaPreparedListener;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityAudioZipBinding;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 音频压缩
 */

public final class AudioZipActivity extends BaseActivityKt<ActivityAudioZipBinding> {
    public static final y3 zipConfig = new y3(5, 0);

    public String filePath;
    /**
     * UTC mm:ss with no hour prefix, so a duration past an hour shows only the minutes within that
     * hour; for example 3725000 ms displays as "02:05".
     */
    public final SimpleDateFormat timeFormat;
    public final Handler handler;
    public final UiTaskRunnable progressRunnable;
    public MediaPlayer mediaPlayer;

    public AudioZipActivity() {
         filePath = "";
        timeFormat = new SimpleDateFormat("mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        handler = new Handler();
        progressRunnable = new UiTaskRunnable(this, 7);
    }

    @Override
    public final void initData()  {
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).viewPlay.setOnClickListener(new AudioZipClickListener(this, 0));
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new AudioZipClickListener(this, 1));
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new AudioZipClickListener(this, 2));

    }

    @Override
    public final void initView()  {
        // Kept as returned, so a missing extra leaves filePath null.
        filePath = getIntent().getStringExtra("type");
    }

    @Override
    public final void initListener() {
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        Toolbar toolbar = ((ActivityAudioZipBinding) bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).tvTitle.setText("音频压缩");

        // prepare() is synchronous; the seek bar's max is the duration in milliseconds and the end
        // label is its formatted value. progressRunnable is posted just before playback starts.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                ((ActivityAudioZipBinding) bindingHolder.getBinding()).prossBar.setProgress(mediaPlayer.getCurrentPosition());
                ((ActivityAudioZipBinding) bindingHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                ((ActivityAudioZipBinding) bindingHolder.getBinding()).endTime.setText(timeFormat.format(mediaPlayer.getDuration()));
                handler.post(progressRunnable);
                mediaPlayer.start();
            } else if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            // Set in both branches so a resumed player has the completion listener too.
            mediaPlayer.setOnCompletionListener(new CompletionDispatcher(this, 7));
        } catch (Exception e) {
            // The failure is only logged, and setup continues with the video view below.
            e.printStackTrace();
        }

        // 设置视频源
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.audio_ex_play);
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).videoView.setVideoURI(uri);
        MediaController mediaController = new MediaController(this);
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).videoView.setMediaController(mediaController);
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).videoView.start();
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).videoView.setOnPreparedListener(new MediaPreparedListener(3));
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).prossStep.setOnSeekBarChangeListener(new n4(this,0));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removing the runnable before release stops queued progress updates from reaching a
        // released player; the field is then nulled.
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            rd.i(mediaPlayer);
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        // Clears and hides the banner container and destroys and nulls the banner objects held in
        // h4's static fields before super.onPause.
        FrameLayout flPageBanner = ((ActivityAudioZipBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
        BannerAd bAV = h4.h;
        if (bAV != null) {
            bAV.destroy();
        }

        h4.h = null;
        h4.d = null;
        UnifiedBannerView mBV = h4.j;
        if (mBV != null) {
            mBV.destroy();
        }

        h4.j = null;
        h4.i = null;
        flPageBanner.setVisibility(View.GONE);
        super.onPause();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rd.i(mediaPlayer);
        // Both mediaPlayer and videoView are paused when the screen leaves the foreground.
        mediaPlayer.pause();
        ((ActivityAudioZipBinding) bindingHolder.getBinding()).videoView.pause();
    }

    /**
     * Only reloads the banner through w0.f; unlike the other two screens it does not restart
     * either player, so playback stays paused on return.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityAudioZipBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
    }
}
