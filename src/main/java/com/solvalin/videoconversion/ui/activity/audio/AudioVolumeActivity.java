/*
 * Volume-adjust screen that plays the audio file named by the "type" extra in a MediaPlayer while
 * a bundled raw clip plays in videoView. The reduce, add and save buttons and the seek bar get
 * listeners built with this activity. If loading fails, mediaPlayer stays null and every later
 * player call in the lifecycle methods is skipped. onPause pauses the player and tears down the
 * banner, onResume restarts it, and onDestroy releases it.
 */
package com.solvalin.videoconversion.ui.activity.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;

import androidx.appcompat.widget.Toolbar;

import com.adsdk.banner.BannerAd;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.AudioVolumeClickListener;
import com.huawei.hms.videoeditor.ui.support.MediaPreparedListener;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityAudioVolumeBinding;

public final class AudioVolumeActivity extends BaseActivityKt<ActivityAudioVolumeBinding> {
    public static final y3 defaultConfig = new y3(4, 0);
    public String filePath;
    /**
     * Read in initListener as the seek bar's starting position; it is 0 unless something sets it
     * before that call.
     */
    public int progress;
    public MediaPlayer mediaPlayer;

    public AudioVolumeActivity() {
        this.filePath = "";
    }

    @Override
    public final void initData() {
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).volReduce.setOnClickListener(new AudioVolumeClickListener(this, 0));
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).volAdd.setOnClickListener(new AudioVolumeClickListener(this, 1));
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).saveVideo.setOnClickListener(new AudioVolumeClickListener(this, 2));
    }

    @Override
    public final void initView() {
        // Unlike AudioShowActivity, the extra is not wrapped in String.valueOf, so a missing extra
        // leaves filePath null.
        this.filePath = this.getIntent().getStringExtra("type");
    }

    @Override
    public final void initListener() {
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) plus SYSTEM_UI_FLAG_LAYOUT_STABLE (256),
        // and colour 0 is fully transparent, matching what the sibling screens set with named
        // constants.
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);

        Toolbar toolbar = ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).tvTitle.setText("音频音量调节");
        // 设置视频源
        Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/raw/" + R.raw.audio_ex_play);
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).videoView.setVideoURI(uri);

        // setMediaController ties the controller to videoView; unlike AudioShowActivity, it is not
        // hidden afterwards.
        MediaController mediaController = new MediaController(this);
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).videoView.setMediaController(mediaController);

        // 开始播放视频
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).videoView.start();
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).videoView.setOnPreparedListener(new MediaPreparedListener(2));

        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).prossBar.setProgress(this.progress);
        ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 1));

        // prepare() is synchronous and must succeed before start; an existing player is only
        // resumed when it is not already playing.
        try {
            if (this.mediaPlayer == null) {
                this.mediaPlayer = new MediaPlayer();
                this.mediaPlayer.setDataSource(this.filePath);
                this.mediaPlayer.prepare();
                this.mediaPlayer.start();
            } else if (!this.mediaPlayer.isPlaying()) {
                this.mediaPlayer.start();
            }
        } catch (Exception e) {
            Exception err = e;
            err.printStackTrace();
            // Releasing frees the native resources of a half-initialised player, and nulling the
            // field is what the later null checks rely on.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = null;
            }
        }

        // This call sits outside the try. When loading fails the player is released and the field
        // is null, so the listener is only set on a prepared player.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setOnCompletionListener(new CompletionDispatcher(this, 6));
        }
    }



    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stop, release, then null, so no lifecycle method touches a released player.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
    }

    /**
     * onPause and onResume call the player only when initListener has prepared it.
     */
    @Override
    public final void onPause() {
        // Same banner teardown as the other audio screens: it clears the container, destroys the
        // BannerAd and UnifiedBannerView held in h4, nulls those static fields and hides the
        // container.
        FrameLayout flPageBanner = ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).flPageBanner;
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
        // Pause keeps the position, so onResume's start continues from there.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Gives the container to w0.f before restarting playback.
        FrameLayout flPageBanner = ((ActivityAudioVolumeBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.start();
        }
    }
}
