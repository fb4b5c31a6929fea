/*
 * Plays the audio file whose path arrives in the launching Intent and lets the user delete or
 * rename it. initView reads the path and display name from extras. initListener sets up the
 * toolbar, starts a bundled raw clip in videoView, and prepares a MediaPlayer on the path while
 * progressRunnable is posted to handler to drive the seek bar. d deletes the file and i renames
 * it, and both post REFRESH_AUDIO_LIST on LiveDataBus. onPause pauses the player and destroys the
 * BannerAd and UnifiedBannerView held in h4's static fields, onResume restarts the player, and
 * onDestroy removes the runnable and releases the player.
 */
package com.solvalin.videoconversion.ui.activity.audio;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.adsdk.banner.BannerAd;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.MediaScanner;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher;
import com.huawei.hms.videoeditor.ui.support.AudioShowClickListener;
import com.huawei.hms.videoeditor.ui.support.j4;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.na0;
import com.huawei.hms.videoeditor.ui.support.ActionClickListener;
import com.huawei.hms.videoeditor.ui.support.MediaPreparedListener;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.wa;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityAudioshowBinding;
import com.solvalin.videoconversion.view.ConfirmDialog;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * 音频播放
 */

public final class AudioShowActivity extends BaseActivityKt<ActivityAudioshowBinding> implements wa, na0 {
    public static final int DEFAULT_VALUE;
    public String filePath;
    public final int lastPosition;
    /**
     * Formats in UTC so a millisecond count reads as elapsed minutes and seconds, not local clock
     * time; for example 95000 ms formats as "01:35".
     */
    public final SimpleDateFormat timeFormat;

    public String displayName;
    public MediaPlayer mediaPlayer;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * progressRunnable runs on that thread.
     */
    public final Handler handler;

    /**
     * Posted once when the player is first prepared; it is removed on a load failure and in
     * onDestroy.
     */
    public final UiTaskRunnable progressRunnable;

    /**
     * Each dialog field wraps a j4 built with this activity and its own int (0 here, 2 for rename,
     * 1 for hint); c and i cast getValue() to ConfirmDialog, ReNameDialog and HintDialog.
     */
    public final mi0 confirmDialog;

    public final mi0 renameDialog;

    public final mi0 hintDialog;

    static {
        DEFAULT_VALUE = 0;
    }

    public AudioShowActivity() {
        j4 confirmFactory = new j4(this, 0);
        confirmDialog = new mi0(confirmFactory);
        j4 renameFactory = new j4(this, 2);
        renameDialog = new mi0(renameFactory);
        j4 hintFactory = new j4(this, 1);
        hintDialog = new mi0(hintFactory);

        // Both start empty and are replaced in initView.
        displayName = "";
        filePath = "";
        lastPosition = -1;
        timeFormat = new SimpleDateFormat("mm:ss");
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        handler = new Handler();
        progressRunnable = new UiTaskRunnable(this, 6);
    }

    @Override
    public final void initData() {
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).viewConfirm.setOnClickListener(new AudioShowClickListener(this, 0));
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).viewRename.setOnClickListener(new AudioShowClickListener(this, 1));
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).viewShare.setOnClickListener(new ActionClickListener(this, 1));
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new AudioShowClickListener(this, 2));
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new AudioShowClickListener(this, 3));
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).viewKj.setOnClickListener(new AudioShowClickListener(this, 4));
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        // String.valueOf turns a missing extra into the text "null", so neither field is ever null
        // after this call.
        filePath = String.valueOf(intent.getStringExtra("INTENT_KER"));
        displayName = String.valueOf(intent.getStringExtra("INTENT_AUDIO_DISPLAYNAME"));
    }

    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityAudioshowBinding) bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).tvTitle.setText(displayName);

        // SRC_ATOP tints only the arrow's opaque pixels white. A null drawable is left untinted,
        // and the indicator is set only when setupToolbar has produced an action bar.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.app_white), PorterDuff.Mode.SRC_ATOP);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
        }
        // Builds a resource URI from the raw clip's id for videoView; the user's file plays
        // separately through mediaPlayer.
        Uri uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.audio_ex_play);

        // 设置视频源
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).videoView.setVideoURI(uri);

        // The controller is attached and pointed at videoView, then left INVISIBLE so it does not
        // show over the screen.
        MediaController mediaController = new MediaController(this);
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.VISIBLE);
        mediaController.setMediaPlayer(((ActivityAudioshowBinding) bindingHolder.getBinding()).videoView);
        mediaController.setVisibility(View.INVISIBLE);
        // 开始播放视频
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).videoView.start();
        // 添加监听器以检测视频是否准备就绪
        ((ActivityAudioshowBinding) bindingHolder.getBinding()).videoView.setOnPreparedListener(new MediaPreparedListener(1));
        // A new player is created and prepared only while the field is null; otherwise a paused
        // player is resumed. prepare() is synchronous, and getDuration is read only after it
        // succeeds, so the seek bar's max is the duration in milliseconds and progress maps one to
        // one.
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                ((ActivityAudioshowBinding) bindingHolder.getBinding()).prossBar.setProgress(mediaPlayer.getCurrentPosition());
                ((ActivityAudioshowBinding) bindingHolder.getBinding()).prossBar.setMax(mediaPlayer.getDuration());
                ((ActivityAudioshowBinding) bindingHolder.getBinding()).endTime.setText(formatDuration(mediaPlayer.getDuration()));
                handler.post(progressRunnable);
                mediaPlayer.start();
            } else if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            // Set in both branches, so a resumed player also has the completion listener.
            mediaPlayer.setOnCompletionListener(new CompletionDispatcher(this, 5));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure in loading stops the posted progress updates and shows the load-failure
            // toast.
            handler.removeCallbacks(progressRunnable);
            Toast.makeText(this, "音频加载失败", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * mm:ss alone wraps every hour, so an hour prefix is added from 3600000 ms up; for example
     * 3725000 ms gives "1:" plus "02:05", shown as "1:02:05".
     */
    private String formatDuration(int ms) {
        return (ms >= 3600000 ? (ms / 3600000) + ":" : "") + timeFormat.format(ms);
    }


    /**
     * Cancel path of the confirm dialog: it only dismisses the dialog and leaves the file in
     * place.
     */
    @Override
    public final void c() {
        ((ConfirmDialog) confirmDialog.getValue()).dismiss();
    }

    /**
     * Confirm action: runs FileTool.deleteFile and FileTool.deleteAudioByPath on filePath, posts
     * REFRESH_AUDIO_LIST so observers of that key reload, then closes the screen.
     */
    @Override
    public final void d() {
        FileTool.deleteFile(filePath);
        FileTool.deleteAudioByPath(this, filePath);
        LiveDataBus.getChannel("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST");
        finish();
    }

    /**
     * Rename callback. It builds the destination from FileTool.insertRenamedAudioUri and kx.l,
     * renames the file, removes the original and its media entry, and then updates the state. Any
     * exception skips every later step and shows the failure hint.
     */
    @Override
    public final void i(String newTitle) {
        mi0 lazyHint = hintDialog;
        try {
            rd.i(filePath);
            // The destination name is newTitle plus "." and FileTool.getFileExtension of the
            // current filePath. Only the base name comes from the user.
            String destFilePath = String.valueOf(kx.l(this, FileTool.insertRenamedAudioUri(this, "." + FileTool.getFileExtension(filePath), newTitle)));
            FileTool.renameFile(filePath, destFilePath);
            FileTool.deleteFile(filePath);
            FileTool.deleteAudioByPath(this, filePath);
            // filePath is reassigned only after FileTool.renameFile, FileTool.deleteFile and
            // FileTool.deleteAudioByPath have returned. An exception before this point leaves it
            // naming the original file and shows the failure hint.
            filePath = destFilePath;
            // Passes the new path to MediaScanner before any UI update.
            new MediaScanner(this, destFilePath, new h4(0, 0, 0));
            ((HintDialog) lazyHint.getValue()).b("重命名成功！");
            ((ReNameDialog) renameDialog.getValue()).b();
            // For example, newTitle "song" with FileTool.getFileExtension(destFilePath) giving
            // "mp3" shows "song.mp3".
            displayName = newTitle + "." + FileTool.getFileExtension(destFilePath);
            ((ActivityAudioshowBinding) bindingHolder.getBinding()).tvTitle.setText(displayName);
            // Posted last, so observers hear about the rename only when every earlier step
            // succeeded.
            LiveDataBus.getChannel("REFRESH_AUDIO_LIST").postValue("REFRESH_AUDIO_LIST");
        } catch (Exception err) {
            ((HintDialog) lazyHint.getValue()).b("重命名失败！请重新命名");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // super.onCreate runs first so the window and decor view exist. The flags let content draw
        // behind a transparent status bar.
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The runnable is removed before the player is released, so no queued update reads a
        // released player; the field is then nulled so later checks see no player.
        Handler handler = this.handler;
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
        // Clears the banner container, destroys both banner objects read from h4 and nulls those
        // static fields, then hides the container; onResume passes the same container to w0.f.
        FrameLayout flPageBanner = ((ActivityAudioshowBinding) bindingHolder.getBinding()).flPageBanner;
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
        // Pauses rather than stops, so onResume can continue from the same position.
        if (mediaPlayer != null) {
            rd.i(mediaPlayer);
            mediaPlayer.pause();
        }
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play_blue);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play_blue)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    }

    /**
     * Runs super.onResume first, then hands the banner container to w0.f and restarts any existing
     * player from its paused position.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityAudioshowBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
}
