/*
 * Runs one of many unrelated UI and background jobs from a single Runnable, choosing the job by
 * taskId and casting target to the type that job expects, so a mismatched pair fails with a
 * ClassCastException when run() executes. Most audio and video cases are polling loops: they read
 * the current playback position, write it to a time label and a progress bar, and re-post this
 * same instance on the target's handler every 500 ms (1000 ms in case 4, 20 ms in case 5). Each of
 * these loops keeps going until the runnable is removed from that handler, except case 5, which
 * stops by itself once its player is null or not playing. Case 24 and case 23 work as a pair: case
 * 24 wraps itself in a new instance with taskId 23, which reaches the view through the wrapped
 * runnable's target. The remaining cases finish activities, load a page, crop an image, adjust or
 * dismiss dialogs, upload a statistics batch with retries, and download and cache an image before
 * messaging its handler.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import cn.jzvd.Jzvd;

import com.byazt.t.Downloader;
import com.bytedance.sdk.openadsdk.core.component.reward.activity.TTFullScreenVideoActivity;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityAudioZipBinding;
import com.solvalin.videoconversion.databinding.ActivityAudioshowBinding;
import com.solvalin.videoconversion.databinding.ActivityMixAudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddTextBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoClearAudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoClearLogoBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoExtractaudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoGifBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoRatateBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoStepBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoVolumeBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoZipBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoshowBinding;
import com.solvalin.videoconversion.ui.activity.MixAudioActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoCutTimeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity;
import com.solvalin.videoconversion.utils.JZVideoPlayerStandardLoopVideo;
import com.tencent.connect.avatar.ImageActivity;
import com.tencent.connect.common.AssistActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.text.Format;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class UiTaskRunnable implements Runnable {
    /**
     * Selects the branch of run(): values 0 through 28 have their own cases, and any other value,
     * negative or larger, falls to the default image-download branch.
     */
    public final int taskId;
    /**
     * The object each branch casts and works on; its runtime type must match what the branch for
     * taskId expects. For case 23 it is another UiTaskRunnable, whose own target holds the view.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance always runs the same branch against the same object,
     * which is what lets the polling branches re-post this instance instead of building a new one
     * each tick.
     */
    public UiTaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Case 0: runs the DeferredTask and catches any Exception it throws, logging it through
     * JsonLog.logError so the failure does not escape run() into the thread or looper executing
     * this runnable; Errors are not caught and still propagate.
     */
    private void dispatchTx() {
        try {
            ((DeferredTask) target).run();
        } catch (Exception e) {
            JsonLog.logError(e);
        }
    }

    /**
     * Case 2: loads the host's stored url into its webView and skips the load when webView is
     * null; case 21 does the same load without this null check.
     */
    private void loadWebUrl() {
        Object target = this.target;
        if (((WebPageLoader) target).host.webView != null) {
            ((WebPageLoader) target).host.webView.loadUrl(((WebPageLoader) target).host.url);
        }
    }

    /**
     * Case 3: sends dd_2, converted to a String, through the reporting call only when
     * pz.getAndSet(true) returns false; because getAndSet leaves pz true, any later run against
     * the same activity skips the report.
     */
    private void reportFullScreenVideo() {
        Object target = this.target;
        if (!((TTFullScreenVideoActivity) target).pz.getAndSet(true)) {
            com.byazt.xg.st.u().u(String.valueOf(((TTFullScreenVideoActivity) target).dd_2));
        }
    }

    /**
     * Case 4: refreshes the seek bar and elapsed-time label from whichever player covers the
     * longer range, optionally loops the other track, resets both players near the end, and
     * re-posts itself every second. The driving player follows firstRangeEnd minus secondRangeEnd:
     * with 10000 and 7000 the difference is 3000, so the first player drives; a tie also goes to
     * the first player.
     */
    private void updateMixAudioProgress() {
        Object target = this.target;
        if (((MixAudioActivity) target).firstPlayer.isPlaying()) {
            // When the first track is at least as long as the second, the first player drives the
            // seek bar. Otherwise the second one does. Progress is position minus that track's
            // start, so a position of 8000 with firstStartTime 3000 gives 5000.
            if (((MixAudioActivity) target).firstRangeEnd - ((MixAudioActivity) target).secondRangeEnd >= 0) {
                ActivityMixAudioBinding binding = ((MixAudioActivity) target).getBinding();
                MediaPlayer mediaPlayer = ((MixAudioActivity) target).firstPlayer;
                Intrinsics.checkNotNull(mediaPlayer);
                binding.viewPlaySeek.setProgress(mediaPlayer.getCurrentPosition() - ((int) ((MixAudioActivity) target).firstStartTime));
                TextView textView = ((MixAudioActivity) target).getBinding().viewPlayStartTime;
                MediaPlayer mediaPlayer2 = ((MixAudioActivity) target).firstPlayer;
                Intrinsics.checkNotNull(mediaPlayer2);
                int currentPosition = mediaPlayer2.getCurrentPosition() - ((int) ((MixAudioActivity) target).firstStartTime);
                ((MixAudioActivity) target).getClass();
                textView.setText(MixAudioActivity.formatTime(currentPosition));
            } else {
                ActivityMixAudioBinding binding2 = ((MixAudioActivity) target).getBinding();
                MediaPlayer mediaPlayer3 = ((MixAudioActivity) target).secondPlayer;
                Intrinsics.checkNotNull(mediaPlayer3);
                binding2.viewPlaySeek.setProgress(mediaPlayer3.getCurrentPosition() - ((int) ((MixAudioActivity) target).secondStartTime));
                TextView textView2 = ((MixAudioActivity) target).getBinding().viewPlayStartTime;
                MediaPlayer mediaPlayer4 = ((MixAudioActivity) target).secondPlayer;
                Intrinsics.checkNotNull(mediaPlayer4);
                int currentPosition2 = mediaPlayer4.getCurrentPosition() - ((int) ((MixAudioActivity) target).secondStartTime);
                ((MixAudioActivity) target).getClass();
                textView2.setText(MixAudioActivity.formatTime(currentPosition2));
            }
            // With loopPlayback on, the player that is not driving the bar is sent back to its
            // start once it passes its end time: when the first range is longer, a second-player
            // position of 6200 against secondEndTime 6000 seeks the second player to
            // secondStartTime. checkNotNull throws when that non-driving player is null, so both
            // players must exist while looping.
            if (((MixAudioActivity) target).loopPlayback) {
                Integer position;
                Log.e(pt.i("--", ((MixAudioActivity) target).getBinding().viewPlaySeek.getProgress()), "@@@" + ((MixAudioActivity) target).secondEndTime + "@@@@" + ((MixAudioActivity) target).firstEndTime);
                if (((MixAudioActivity) target).firstRangeEnd - ((MixAudioActivity) target).secondRangeEnd >= 0) {
                    MediaPlayer mediaPlayer5 = ((MixAudioActivity) target).secondPlayer;
                    if (mediaPlayer5 == null) {
                        position = null;
                    } else {
                        position = Integer.valueOf(mediaPlayer5.getCurrentPosition());
                    }
                    Intrinsics.checkNotNull(position);
                    if (position.intValue() > ((MixAudioActivity) target).secondEndTime) {
                        MediaPlayer mediaPlayer6 = ((MixAudioActivity) target).secondPlayer;
                        if (mediaPlayer6 != null) {
                            mediaPlayer6.seekTo((int) ((MixAudioActivity) target).secondStartTime);
                        }
                    }
                } else {
                    MediaPlayer mediaPlayer7 = ((MixAudioActivity) target).firstPlayer;
                    if (mediaPlayer7 == null) {
                        position = null;
                    } else {
                        position = Integer.valueOf(mediaPlayer7.getCurrentPosition());
                    }
                    Intrinsics.checkNotNull(position);
                    if (position.intValue() > ((MixAudioActivity) target).firstEndTime) {
                        MediaPlayer mediaPlayer8 = ((MixAudioActivity) target).firstPlayer;
                        if (mediaPlayer8 != null) {
                            mediaPlayer8.seekTo((int) ((MixAudioActivity) target).firstStartTime);
                        }
                    }
                }
            }
        } else if (((MixAudioActivity) target).firstRangeEnd - ((MixAudioActivity) target).secondRangeEnd < 0) {
            ActivityMixAudioBinding binding3 = ((MixAudioActivity) target).getBinding();
            MediaPlayer mediaPlayer9 = ((MixAudioActivity) target).secondPlayer;
            Intrinsics.checkNotNull(mediaPlayer9);
            binding3.viewPlaySeek.setProgress(mediaPlayer9.getCurrentPosition() - ((int) ((MixAudioActivity) target).secondStartTime));
            TextView textView3 = ((MixAudioActivity) target).getBinding().viewPlayStartTime;
            MediaPlayer mediaPlayer10 = ((MixAudioActivity) target).secondPlayer;
            Intrinsics.checkNotNull(mediaPlayer10);
            int currentPosition3 = mediaPlayer10.getCurrentPosition() - ((int) ((MixAudioActivity) target).secondStartTime);
            ((MixAudioActivity) target).getClass();
            textView3.setText(MixAudioActivity.formatTime(currentPosition3));
        } else {
            ActivityMixAudioBinding binding4 = ((MixAudioActivity) target).getBinding();
            MediaPlayer mediaPlayer11 = ((MixAudioActivity) target).firstPlayer;
            Intrinsics.checkNotNull(mediaPlayer11);
            binding4.viewPlaySeek.setProgress(mediaPlayer11.getCurrentPosition() - ((int) ((MixAudioActivity) target).firstStartTime));
            TextView textView4 = ((MixAudioActivity) target).getBinding().viewPlayStartTime;
            MediaPlayer mediaPlayer12 = ((MixAudioActivity) target).firstPlayer;
            Intrinsics.checkNotNull(mediaPlayer12);
            int currentPosition4 = mediaPlayer12.getCurrentPosition() - ((int) ((MixAudioActivity) target).firstStartTime);
            ((MixAudioActivity) target).getClass();
            textView4.setText(MixAudioActivity.formatTime(currentPosition4));
        }
        // Progress within 200 of the bar's maximum counts as the end: with a maximum of 30000, a
        // progress of 29850 exceeds 29800, so both players are paused and sought back to their own
        // start times, the button shows the play icon, and the label reads 00:00. Null players are
        // skipped here rather than checked.
        if (((MixAudioActivity) target).getBinding().viewPlaySeek.getProgress() > ((MixAudioActivity) target).getBinding().viewPlaySeek.getMax() - 200) {
            ((MixAudioActivity) target).getBinding().viewPlay.setImageDrawable(((MixAudioActivity) target).getResources().getDrawable(R.mipmap.ic_play));
            MediaPlayer mediaPlayer13 = ((MixAudioActivity) target).firstPlayer;
            if (mediaPlayer13 != null) {
                mediaPlayer13.pause();
            }
            MediaPlayer mediaPlayer14 = ((MixAudioActivity) target).secondPlayer;
            if (mediaPlayer14 != null) {
                mediaPlayer14.pause();
            }
            MediaPlayer mediaPlayer15 = ((MixAudioActivity) target).firstPlayer;
            if (mediaPlayer15 != null) {
                mediaPlayer15.seekTo((int) ((MixAudioActivity) target).firstStartTime);
            }
            MediaPlayer mediaPlayer16 = ((MixAudioActivity) target).secondPlayer;
            if (mediaPlayer16 != null) {
                mediaPlayer16.seekTo((int) ((MixAudioActivity) target).secondStartTime);
            }
            ((MixAudioActivity) target).getBinding().viewPlayStartTime.setText("00:00");
        }
        ((MixAudioActivity) target).handler.postDelayed(this, 1000L);
    }

    /**
     * Case 6: writes the player's position both as formatted text in startTime and as raw
     * milliseconds in prossBar, so the bar's maximum has to be in milliseconds for the bar to fill
     * in step. It runs whether or not the player is playing, and checkNotNull throws when
     * mediaPlayer is null, ending the loop with an exception.
     */
    private void updateAudioShowProgress() {
        Object target = this.target;
        ActivityAudioshowBinding binding = ((AudioShowActivity) target).getBinding();
        Format format = ((AudioShowActivity) target).timeFormat;
        MediaPlayer mediaPlayer = ((AudioShowActivity) target).mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        // The position is boxed to Integer because timeFormat is a java.text.Format, whose
        // format(Object) takes an object; what text a value such as 65000 becomes depends on the
        // Format held in timeFormat.
        binding.startTime.setText(format.format(Integer.valueOf(mediaPlayer.getCurrentPosition())));
        // The bar is reached through bindingHolder rather than getBinding(); after its progress is
        // set, a new EditorSeekBarListener with selector 0 replaces the old listener on every 500
        // ms tick, and the method re-posts itself unconditionally.
        ProgressBar progressBar = ((ActivityAudioshowBinding) ((AudioShowActivity) target).bindingHolder.getBinding()).prossBar;
        MediaPlayer mediaPlayer2 = ((AudioShowActivity) target).mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer2);
        progressBar.setProgress(mediaPlayer2.getCurrentPosition());
        ((ActivityAudioshowBinding) ((AudioShowActivity) target).bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener((AudioShowActivity) target, 0));
        ((AudioShowActivity) target).handler.postDelayed(this, 500L);
    }

    /**
     * Case 7: the same update as case 6 for AudioZipActivity, installing a SeekBarChangeHandler
     * with selector 1 instead of the editor listener; there is no play-state check, so the label
     * and bar track the position even while paused, and a null mediaPlayer makes checkNotNull
     * throw.
     */
    private void updateAudioZipProgress() {
        Object target = this.target;
        ActivityAudioZipBinding binding = ((AudioZipActivity) target).getBinding();
        Format format = ((AudioZipActivity) target).timeFormat;
        MediaPlayer mediaPlayer = ((AudioZipActivity) target).mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer);
        binding.startTime.setText(format.format(Integer.valueOf(mediaPlayer.getCurrentPosition())));
        ProgressBar progressBar = ((ActivityAudioZipBinding) ((AudioZipActivity) target).bindingHolder.getBinding()).prossBar;
        MediaPlayer mediaPlayer2 = ((AudioZipActivity) target).mediaPlayer;
        Intrinsics.checkNotNull(mediaPlayer2);
        progressBar.setProgress(mediaPlayer2.getCurrentPosition());
        ((ActivityAudioZipBinding) ((AudioZipActivity) target).bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new SeekBarChangeHandler((AudioZipActivity) target, 1));
        ((AudioZipActivity) target).handler.postDelayed(this, 500L);
    }

    /**
     * Case 8: the label and bar move only while the VideoView is playing, so a paused video leaves
     * them where they were; the seek listener (selector 9) is replaced and the method re-posts
     * every 500 ms in both states. The bar receives raw milliseconds from getCurrentPosition.
     */
    private void updateVideoAddAudioProgress() {
        Object target = this.target;
        VideoView videoView = ((ActivityVideoAddAudio02Binding) ((VideoAddAudioActivity) target).bindingHolder.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        if (videoView.isPlaying()) {
            TextView textView = ((ActivityVideoAddAudio02Binding) ((VideoAddAudioActivity) target).bindingHolder.getBinding()).startTime;
            Format format = ((VideoAddAudioActivity) target).timeFormat;
            VideoView videoView2 = ((ActivityVideoAddAudio02Binding) ((VideoAddAudioActivity) target).bindingHolder.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView2);
            textView.setText(format.format(Integer.valueOf(videoView2.getCurrentPosition())));
            ((ActivityVideoAddAudio02Binding) ((VideoAddAudioActivity) target).bindingHolder.getBinding()).prossBar.setProgress(((ActivityVideoAddAudio02Binding) ((VideoAddAudioActivity) target).bindingHolder.getBinding()).videoPlayer.getCurrentPosition());
        }
        ((ActivityVideoAddAudio02Binding) ((VideoAddAudioActivity) target).bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener((VideoAddAudioActivity) target, 9));
        ((VideoAddAudioActivity) target).handler.postDelayed(this, 500L);
    }

    /**
     * Case 9: the same flow as case 8 for VideoAddTextActivity, using listener selector 10; the
     * VideoView must be non-null or checkNotNull throws before anything is updated or re-posted.
     */
    private void updateVideoAddTextProgress() {
        Object target = this.target;
        VideoView videoView = ((ActivityVideoAddTextBinding) ((VideoAddTextActivity) target).bindingHolder.getBinding()).videoPlayer;
        Intrinsics.checkNotNull(videoView);
        if (videoView.isPlaying()) {
            TextView textView = ((ActivityVideoAddTextBinding) ((VideoAddTextActivity) target).bindingHolder.getBinding()).startTime;
            Format format = ((VideoAddTextActivity) target).timeFormat;
            VideoView videoView2 = ((ActivityVideoAddTextBinding) ((VideoAddTextActivity) target).bindingHolder.getBinding()).videoPlayer;
            Intrinsics.checkNotNull(videoView2);
            textView.setText(format.format(Integer.valueOf(videoView2.getCurrentPosition())));
            ((ActivityVideoAddTextBinding) ((VideoAddTextActivity) target).bindingHolder.getBinding()).prossBar.setProgress(((ActivityVideoAddTextBinding) ((VideoAddTextActivity) target).bindingHolder.getBinding()).videoPlayer.getCurrentPosition());
        }
        ((ActivityVideoAddTextBinding) ((VideoAddTextActivity) target).bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener((VideoAddTextActivity) target, 10));
        ((VideoAddTextActivity) target).handler.postDelayed(this, 500L);
    }

    /**
     * Every case returns right after its work, so no case falls into the next, and an id without a
     * case of its own reaches the default branch.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                dispatchTx();
                return;
            case 1:
                ((com.alipay.sdk.m.c0.a) this.target).b.finish();
                return;
            case 2:
                loadWebUrl();
                return;
            case 3:
                reportFullScreenVideo();
                return;
            case 4:
                updateMixAudioProgress();
                return;
            case 5:
                // Case 5: polls every 20 ms while the player is playing, sending the current
                // position as the what code of an empty message, so a position of 4350 ms arrives
                // at progressHandler as what 4350. Once the player is null or not playing the
                // method returns without re-posting, so the loop ends and only a fresh post starts
                // it again.
                AudioCutActivity audioCutActivity = (AudioCutActivity) this.target;
                MediaPlayer mediaPlayer = audioCutActivity.mediaPlayer;
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    audioCutActivity.progressHandler.sendEmptyMessage(audioCutActivity.mediaPlayer.getCurrentPosition());
                    audioCutActivity.progressHandler.postDelayed(this, 20L);
                    return;
                }
                return;
            case 6:
                updateAudioShowProgress();
                return;
            case 7:
                updateAudioZipProgress();
                return;
            case 8:
                updateVideoAddAudioProgress();
                return;
            case 9:
                updateVideoAddTextProgress();
                return;
            case 10:
                // Case 10: the same update as case 8, but no seek listener is installed here, so
                // the bar keeps whatever listener it already had.
                VideoClearAudioActivity videoClearAudioActivity = (VideoClearAudioActivity) this.target;
                VideoView videoView = ((ActivityVideoClearAudioBinding) videoClearAudioActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView);
                if (videoView.isPlaying()) {
                    TextView textView = ((ActivityVideoClearAudioBinding) videoClearAudioActivity.bindingHolder.getBinding()).startTime;
                    Format format = videoClearAudioActivity.timeFormat;
                    VideoView videoView2 = ((ActivityVideoClearAudioBinding) videoClearAudioActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView2);
                    textView.setText(format.format(Integer.valueOf(videoView2.getCurrentPosition())));
                    ((ActivityVideoClearAudioBinding) videoClearAudioActivity.bindingHolder.getBinding()).prossBar.setProgress(((ActivityVideoClearAudioBinding) videoClearAudioActivity.bindingHolder.getBinding()).videoPlayer.getCurrentPosition());
                }
                videoClearAudioActivity.handler.postDelayed(this, 500L);
                return;
            case 11:
                // Case 11: the same update as case 8 for VideoClearLogoActivity, replacing the
                // seek listener with selector 12 on every tick.
                VideoClearLogoActivity videoClearLogoActivity = (VideoClearLogoActivity) this.target;
                VideoView videoView3 = ((ActivityVideoClearLogoBinding) videoClearLogoActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView3);
                if (videoView3.isPlaying()) {
                    TextView textView2 = ((ActivityVideoClearLogoBinding) videoClearLogoActivity.bindingHolder.getBinding()).startTime;
                    Format format2 = videoClearLogoActivity.timeFormat;
                    VideoView videoView4 = ((ActivityVideoClearLogoBinding) videoClearLogoActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView4);
                    textView2.setText(format2.format(Integer.valueOf(videoView4.getCurrentPosition())));
                    ((ActivityVideoClearLogoBinding) videoClearLogoActivity.bindingHolder.getBinding()).prossBar.setProgress(((ActivityVideoClearLogoBinding) videoClearLogoActivity.bindingHolder.getBinding()).videoPlayer.getCurrentPosition());
                }
                ((ActivityVideoClearLogoBinding) videoClearLogoActivity.bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(videoClearLogoActivity, 12));
                videoClearLogoActivity.handler.postDelayed(this, 500L);
                return;
            case 12:
                // Case 12: the same update as case 8 for VideoCutTimeActivity, replacing the seek
                // listener with selector 13 on every tick.
                VideoCutTimeActivity videoCutTimeActivity = (VideoCutTimeActivity) this.target;
                VideoView videoView5 = ((ActivityVideoCutTimeBinding) videoCutTimeActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView5);
                if (videoView5.isPlaying()) {
                    TextView textView3 = ((ActivityVideoCutTimeBinding) videoCutTimeActivity.bindingHolder.getBinding()).startTime;
                    Format format3 = videoCutTimeActivity.timeFormat;
                    VideoView videoView6 = ((ActivityVideoCutTimeBinding) videoCutTimeActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView6);
                    textView3.setText(format3.format(Integer.valueOf(videoView6.getCurrentPosition())));
                    ((ActivityVideoCutTimeBinding) videoCutTimeActivity.bindingHolder.getBinding()).prossBar.setProgress(((ActivityVideoCutTimeBinding) videoCutTimeActivity.bindingHolder.getBinding()).videoPlayer.getCurrentPosition());
                }
                ((ActivityVideoCutTimeBinding) videoCutTimeActivity.bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(videoCutTimeActivity, 13));
                videoCutTimeActivity.handler.postDelayed(this, 500L);
                return;
            case 13:
                // Case 13: besides the position, rewrites endTime from getDuration on every
                // playing tick, so the end label follows whatever duration the VideoView reports;
                // no seek listener is installed.
                VideoExtractAudioActivity videoExtractAudioActivity = (VideoExtractAudioActivity) this.target;
                VideoView videoView7 = ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView7);
                if (videoView7.isPlaying()) {
                    TextView textView4 = ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.bindingHolder.getBinding()).startTime;
                    Format format4 = videoExtractAudioActivity.timeFormat;
                    VideoView videoView8 = ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView8);
                    textView4.setText(format4.format(Integer.valueOf(videoView8.getCurrentPosition())));
                    ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.bindingHolder.getBinding()).endTime.setText(format4.format(Integer.valueOf(((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.bindingHolder.getBinding()).videoPlayer.getDuration())));
                    ProgressBar progressBar = ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.bindingHolder.getBinding()).prossBar;
                    VideoView videoView9 = ((ActivityVideoExtractaudioBinding) videoExtractAudioActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView9);
                    progressBar.setProgress(videoView9.getCurrentPosition());
                }
                videoExtractAudioActivity.handler.postDelayed(this, 500L);
                return;
            case 14:
                // Case 14: the player here is a JZVideoPlayerStandardLoopVideo, whose position is
                // read through mediaInterface as a long and cast to int for both the label and the
                // bar.
                VideoGifActivity videoGifActivity = (VideoGifActivity) this.target;
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo = ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo);
                if (jZVideoPlayerStandardLoopVideo.isPlaying()) {
                    Format format5 = videoGifActivity.timeFormat;
                    // An endTime text of exactly "00:00" marks that the duration has not been
                    // applied yet: on the first playing tick a duration of 15000 becomes the end
                    // label and the bar maximum 15000, and later ticks skip this because the label
                    // no longer reads "00:00". If the Format turns the duration into "00:00" as
                    // well, this block runs again on every tick.
                    if (Intrinsics.areEqual(((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).endTime.getText(), "00:00")) {
                        ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).endTime.setText(format5.format(Long.valueOf(((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).videoPlayer.getDuration())));
                        ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).prossBar.setMax((int) ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).videoPlayer.getDuration());
                    }
                    TextView textView5 = ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).startTime;
                    Jzvd jzvd = ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd);
                    textView5.setText(format5.format(Integer.valueOf((int) jzvd.mediaInterface.getCurrentPosition())));
                    ProgressBar progressBar2 = ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).prossBar;
                    Jzvd jzvd2 = ((ActivityVideoGifBinding) videoGifActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd2);
                    progressBar2.setProgress((int) jzvd2.mediaInterface.getCurrentPosition());
                }
                videoGifActivity.handler.postDelayed(this, 500L);
                return;
            case 15:
                // Case 15: the same steps as case 14 for VideoRatateActivity, and additionally
                // replaces the seek listener with selector 16 on every tick, playing or not.
                VideoRatateActivity videoRatateActivity = (VideoRatateActivity) this.target;
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo2 = ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo2);
                if (jZVideoPlayerStandardLoopVideo2.isPlaying()) {
                    Format format6 = videoRatateActivity.timeFormat;
                    if (Intrinsics.areEqual(((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).endTime.getText(), "00:00")) {
                        ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).endTime.setText(format6.format(Long.valueOf(((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).videoPlayer.getDuration())));
                        ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).prossBar.setMax((int) ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).videoPlayer.getDuration());
                    }
                    TextView textView6 = ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).startTime;
                    Jzvd jzvd3 = ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd3);
                    textView6.setText(format6.format(Integer.valueOf((int) jzvd3.mediaInterface.getCurrentPosition())));
                    ProgressBar progressBar3 = ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).prossBar;
                    Jzvd jzvd4 = ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd4);
                    progressBar3.setProgress((int) jzvd4.mediaInterface.getCurrentPosition());
                }
                ((ActivityVideoRatateBinding) videoRatateActivity.bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(videoRatateActivity, 16));
                videoRatateActivity.handler.postDelayed(this, 500L);
                return;
            case 16:
                // Case 16: VideoView-based like case 8, reading the binding's videoView rather
                // than videoPlayer, with no listener installed.
                VideoShowActivity videoShowActivity = (VideoShowActivity) this.target;
                VideoView videoView10 = ((ActivityVideoshowBinding) videoShowActivity.bindingHolder.getBinding()).videoView;
                Intrinsics.checkNotNull(videoView10);
                if (videoView10.isPlaying()) {
                    TextView textView7 = ((ActivityVideoshowBinding) videoShowActivity.bindingHolder.getBinding()).startTime;
                    Format format7 = videoShowActivity.timeFormat;
                    VideoView videoView11 = ((ActivityVideoshowBinding) videoShowActivity.bindingHolder.getBinding()).videoView;
                    Intrinsics.checkNotNull(videoView11);
                    textView7.setText(format7.format(Integer.valueOf(videoView11.getCurrentPosition())));
                    ((ActivityVideoshowBinding) videoShowActivity.bindingHolder.getBinding()).prossBar.setProgress(((ActivityVideoshowBinding) videoShowActivity.bindingHolder.getBinding()).videoView.getCurrentPosition());
                }
                videoShowActivity.handler.postDelayed(this, 500L);
                return;
            case 17:
                // Case 17: the same steps as case 14 for VideoStepActivity, including the "00:00"
                // check that sets the bar maximum once, with no seek listener.
                VideoStepActivity videoStepActivity = (VideoStepActivity) this.target;
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo3 = ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo3);
                if (jZVideoPlayerStandardLoopVideo3.isPlaying()) {
                    Format format8 = videoStepActivity.timeFormat;
                    if (Intrinsics.areEqual(((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).endTime.getText(), "00:00")) {
                        ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).endTime.setText(format8.format(Long.valueOf(((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).videoPlayer.getDuration())));
                        ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).prossBar.setMax((int) ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).videoPlayer.getDuration());
                    }
                    TextView textView8 = ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).startTime;
                    Jzvd jzvd5 = ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd5);
                    textView8.setText(format8.format(Integer.valueOf((int) jzvd5.mediaInterface.getCurrentPosition())));
                    ProgressBar progressBar4 = ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).prossBar;
                    Jzvd jzvd6 = ((ActivityVideoStepBinding) videoStepActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd6);
                    progressBar4.setProgress((int) jzvd6.mediaInterface.getCurrentPosition());
                }
                videoStepActivity.handler.postDelayed(this, 500L);
                return;
            case 18:
                // Case 18: the same steps as case 14 for VideoVolumeActivity, with no seek
                // listener.
                VideoVolumeActivity videoVolumeActivity = (VideoVolumeActivity) this.target;
                JZVideoPlayerStandardLoopVideo jZVideoPlayerStandardLoopVideo4 = ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(jZVideoPlayerStandardLoopVideo4);
                if (jZVideoPlayerStandardLoopVideo4.isPlaying()) {
                    Format format9 = videoVolumeActivity.timeFormat;
                    if (Intrinsics.areEqual(((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).endTime.getText(), "00:00")) {
                        ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).endTime.setText(format9.format(Long.valueOf(((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).videoPlayer.getDuration())));
                        ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).prossBar.setMax((int) ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).videoPlayer.getDuration());
                    }
                    TextView textView9 = ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).startTime;
                    Jzvd jzvd7 = ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd7);
                    textView9.setText(format9.format(Integer.valueOf((int) jzvd7.mediaInterface.getCurrentPosition())));
                    ProgressBar progressBar5 = ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).prossBar;
                    Jzvd jzvd8 = ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(jzvd8);
                    progressBar5.setProgress((int) jzvd8.mediaInterface.getCurrentPosition());
                }
                videoVolumeActivity.handler.postDelayed(this, 500L);
                return;
            case 19:
                // Case 19: the same steps as case 16 for VideoZipActivity, reading videoPlayer
                // from the binding, with no seek listener.
                VideoZipActivity videoZipActivity = (VideoZipActivity) this.target;
                VideoView videoView12 = ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).videoPlayer;
                Intrinsics.checkNotNull(videoView12);
                if (videoView12.isPlaying()) {
                    TextView textView10 = ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).startTime;
                    Format format10 = videoZipActivity.timeFormat;
                    VideoView videoView13 = ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).videoPlayer;
                    Intrinsics.checkNotNull(videoView13);
                    textView10.setText(format10.format(Integer.valueOf(videoView13.getCurrentPosition())));
                    ((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).prossBar.setProgress(((ActivityVideoZipBinding) videoZipActivity.bindingHolder.getBinding()).videoPlayer.getCurrentPosition());
                }
                videoZipActivity.handler.postDelayed(this, 500L);
                return;
            case 20:
                // Case 20: asks the Downloader instance for the task's context to resume the
                // download whose id comes from downloadInfo; nothing is checked or reported back
                // here.
                DownloadResumeTask resumeTask = (DownloadResumeTask) this.target;
                Downloader.getInstance(resumeTask.context).resume(resumeTask.downloadInfo.getId());
                return;
            case 21:
                // Case 21: the same page load as case 2 but without the null check, so a null
                // webView throws a NullPointerException from inside run().
                WebContainer host = ((WebPageLoader) this.target).host;
                host.webView.loadUrl(host.url);
                return;
            case 22: {
                Object listener = this.target;
                // Case 22: turns the on-screen selection into a 640 by 640 bitmap. The image
                // matrix values hold translation at indices 2 and 5 and x-scale at index 0
                // (Matrix's MTRANS_X, MTRANS_Y and MSCALE_X), which map a point of the Rect in o
                // back into pixel coordinates of the bitmap in q.
                ImageActivity imageActivity = ((ImageActivityClickListener) listener).activity;
                float width = imageActivity.o.width();
                Matrix imageMatrix = imageActivity.e.getImageMatrix();
                float[] values = new float[9];
                imageMatrix.getValues(values);
                float translateX = values[2];
                float translateY = values[5];
                float scale = values[0];
                // outputScale stretches the selection so its on-screen width becomes 640: a Rect
                // 320 wide gives 2.0, while a zero-width Rect makes the float division yield
                // infinity.
                float outputScale = 640.0f / width;
                Rect rect = imageActivity.o;
                // Screen to bitmap: with rect.left 100, translateX 40 and scale 2, the left edge
                // lands at (100 - 40) / 2 = 30 source pixels. A selection that starts left of or
                // above the image would go negative, so left and top are clamped to 0.
                int left = (int) ((rect.left - translateX) / scale);
                if (left < 0) {
                    left = 0;
                }
                int top = (int) ((rect.top - translateY) / scale);
                if (top < 0) {
                    top = 0;
                }
                // The output matrix is the image's own matrix followed by outputScale, so in the
                // created bitmap each source pixel is enlarged by both the display scale and
                // outputScale.
                Matrix matrix = new Matrix();
                matrix.set(imageMatrix);
                matrix.postScale(outputScale, outputScale);
                // The source side length is 650 divided by the display scale, so with scale 2 a
                // block 325 pixels wide is taken, then shortened where it would run past the
                // bitmap's right or bottom edge; for example, left 900 on a 1000-pixel-wide bitmap
                // leaves 100.
                int cropSize = (int) (650.0f / scale);
                int cropWidth = Math.min(imageActivity.q.getWidth() - left, cropSize);
                int cropHeight = Math.min(imageActivity.q.getHeight() - top, cropSize);
                try {
                    Bitmap bmp = Bitmap.createBitmap(imageActivity.q, left, top, cropWidth, cropHeight, matrix, true);
                    // Keeps the top-left 640 by 640 pixels of the scaled bitmap and throws
                    // IllegalArgumentException when that bitmap is smaller than 640 in either
                    // direction, which sends control to the catch below just as a failure of the
                    // first createBitmap would.
                    Bitmap croppedBmp = Bitmap.createBitmap(bmp, 0, 0, 640, 640);
                    // The intermediate bitmap is recycled right after the crop so its pixel memory
                    // is released before the result is passed to d.
                    bmp.recycle();
                    imageActivity.d(croppedBmp);
                    return;
                } catch (IllegalArgumentException e) {
                    // On failure the stored message is passed to e with 1, then to c with code -5
                    // and the exception's text, and finally g is called; no bitmap is passed to d
                    // on this path.
                    e.printStackTrace();
                    imageActivity.e("\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8be5\u56fe\u7247\u662f\u5426\u6709\u6548", 1);
                    imageActivity.c(-5, null, "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25\uff0c\u8bf7\u68c0\u67e5\u8be5\u56fe\u7247\u662f\u5426\u6709\u6548", e.getMessage());
                    imageActivity.g();
                    return;
                }
            }
            case 23: {
                // Case 23: runs as the inner runnable posted by case 24, so target is that case-24
                // instance and its target is the view; clearAnimation() runs before b().
                UiTaskRunnable parent = (UiTaskRunnable) this.target;
                ((com.tencent.connect.avatar.c) parent.target).clearAnimation();
                com.tencent.connect.avatar.c avatarView = (com.tencent.connect.avatar.c) parent.target;
                int flag = com.tencent.connect.avatar.c.p;
                avatarView.b();
                return;
            }
            case 24: {
                // Case 24: Thread.sleep blocks whichever thread runs this case for 300 ms; an
                // interrupt only prints the stack trace and the remaining steps still run.
                try {
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // After the pause it posts a new case-23 instance that wraps this one through
                // avatarView.post, and sets h to false right after posting.
                com.tencent.connect.avatar.c avatarView = (com.tencent.connect.avatar.c) this.target;
                avatarView.post(new UiTaskRunnable(this, 23));
                avatarView.h = false;
                return;
            }
            case 25:
                // Case 25: logs the delayed-finish event and then finishes the AssistActivity held
                // in target.
                OpenSdkLog.info("openSDK_LOG.AssistActivity", "onActivityResult finish delay");
                ((AssistActivity) this.target).finish();
                return;
            case 26:
                // Case 26: removes the padding of the first child of the dialog's decor view; a
                // dialog with no window, no decor view or no child is left unchanged. The cast to
                // ViewGroup throws ClassCastException if the decor view is not one.
                Window window = ((Dialog) this.target).getWindow();
                View decorView = window != null ? window.getDecorView() : null;
                if (decorView != null) {
                    ViewGroup viewGroup = (ViewGroup) decorView;
                    View childAt = viewGroup.getChildAt(0);
                    if (childAt != null) {
                        childAt.setPadding(0, 0, 0, 0);
                    }
                    return;
                }
                return;
            case 27:
                // Case 27: dismisses the dialog, catching any Exception from dismiss() and logging
                // it so a failed dismissal does not escape run().
                try {
                    ((Dialog) this.target).dismiss();
                    return;
                } catch (Exception e) {
                    OpenSdkLog.error("openSDK_LOG.DialogUtils", "dismiss dialog exception", e);
                    return;
                }
            case 28: {
                try {
                    // Case 28: uploads the reporter's parameters as one batch, retries on some
                    // failures, records one trace, and clears pendingEvents only on success; any
                    // exception outside the retry loop is caught and logged at the end. A null
                    // params map returns before any request and leaves pendingEvents unchanged.
                    EventReporter reporter = (EventReporter) this.target;
                    HashMap params = reporter.buildParams();
                    if (params == null) {
                        return;
                    }
                    OpenSdkLog.debug("openSDK_LOG.ReportManager", "-->doReportVia, params: " + params.toString());
                    // The retry count comes from the stored config key "Common_HttpRetryCount"; a
                    // stored 0 is replaced by 2 attempts.
                    int retryCount = ConfigStore.getInstance(SupportUtils.INSTANCE.getAppContext(), null).getInt("Common_HttpRetryCount");
                    if (retryCount == 0) {
                        retryCount = 2;
                    }
                    // startTime is taken before the first attempt and, after a timeout, reset to
                    // the moment that timeout was caught, so the traced interval starts after the
                    // most recent timeout.
                    long startTime = SystemClock.elapsedRealtime();
                    int attempt = 0;
                    int resultCode = 0;
                    boolean success;
                    long height = 0L;
                    long width = 0L;
                    // Each pass makes one POST. Success means a 200 status whose ret is 0, or a
                    // 200 status with a non-zero width; any other outcome counts toward retryCount
                    // except a non-200 status or an unexpected exception, which end the loop at
                    // once. With retryCount 2, a timeout followed by a 200 with ret 0 ends as
                    // success after two attempts; resultCode is not reset on that path, so it is
                    // still -8 in the trace and the final log.
                    while (true) {
                        attempt++;
                        try {
                            TextReader response = SdkClient.getInstance().httpPost("https://appsupport.qq.com/cgi-bin/appstage/mstats_batch_report", params);
                            OpenSdkLog.info("openSDK_LOG.ReportManager", "-->reportVia: statusCode " + response.getDuration());
                            JSONObject json = LogUtils.parseJson(response.readText());
                            // height and width are taken from every response that gets this far
                            // and are kept for the trace; each catch below resets them to 0, so a
                            // failed last attempt is traced with zeros.
                            height = response.getHeight();
                            width = response.getWidth();
                            // A status other than 200, read through getDuration, ends the loop
                            // without retrying and becomes resultCode as it stands.
                            if (response.getDuration() != 200) {
                                resultCode = response.getDuration();
                                success = false;
                                break;
                            }
                            try {
                                if (json.getInt("ret") == 0) {
                                    success = true;
                                    break;
                                }
                            } catch (JSONException e) {
                                // a missing "ret" is treated like a non-zero one
                            }
                            // A 200 response whose ret is non-zero or absent still counts as
                            // success when its width value is non-zero; otherwise control falls to
                            // the retry check.
                            if (width != 0L) {
                                success = true;
                                break;
                            }
                        } catch (SocketTimeoutException e) {
                            // A timeout stores -8 and resets startTime, then falls to the retry
                            // check like the JSON error (-4) and IOException cases, whose code
                            // comes from ResultHelper.errorCodeOf.
                            startTime = SystemClock.elapsedRealtime();
                            resultCode = -8;
                            height = 0L;
                            width = 0L;
                        } catch (JSONException e) {
                            resultCode = -4;
                            height = 0L;
                            width = 0L;
                        } catch (IOException e) {
                            resultCode = ResultHelper.errorCodeOf(e);
                            height = 0L;
                            width = 0L;
                        } catch (Exception e) {
                            // Any other exception stores -6 and sets attempt to retryCount, so the
                            // check below ends the loop after this attempt with success false.
                            height = 0L;
                            width = 0L;
                            resultCode = -6;
                            // stop retrying
                            attempt = retryCount;
                        }
                        if (attempt >= retryCount) {
                            success = false;
                            break;
                        }
                    }
                    // The trace is recorded once per run with the final startTime, height, width
                    // and resultCode, whether or not the upload succeeded.
                    EventReporter.reportTrace("mapp_apptrace_sdk", startTime, height, null, width, resultCode);
                    // On failure pendingEvents is left untouched; on success it is emptied so
                    // those events no longer stay pending.
                    if (!success) {
                        List failedEvents = reporter.pendingEvents;
                    } else {
                        reporter.pendingEvents.clear();
                    }
                    OpenSdkLog.info("openSDK_LOG.ReportManager", "-->doReportVia, uploadSuccess: " + success + " resultCode: " + resultCode);
                    return;
                } catch (Exception e) {
                    OpenSdkLog.error("openSDK_LOG.ReportManager", "-->doReportVia, exception in serial executor.", e);
                    return;
                }
            }
            default: {
                // Default branch: resolves a local JPEG path for loader.imageUrl, downloading and
                // saving the image when no file exists yet, and ends by sending one message
                // through loader.handler: arg1 0 with obj set to the path when the file exists or
                // was saved, arg1 1 with obj unset when download, decoding or saving fails.
                OpenSdkLog.verbose("AsynLoadImg", "saveFileRunnable:");
                AsyncImageLoader loader = (AsyncImageLoader) this.target;
                String fileName = pt.C("share_qq_", LogUtils.toFileName(loader.imageUrl), ".jpg");
                // filePath is built from the same saveDir and fileName as the save step below, so
                // the path sent in the message names the file that was written.
                String filePath = new StringBuilder().append(AsyncImageLoader.saveDir).append(fileName).toString();
                File file = new File(filePath);
                Message message = loader.handler.obtainMessage();
                // An existing file skips the network entirely: the message gets arg1 0 and the
                // path, and the log records the time elapsed since loader.startTime.
                if (file.exists()) {
                    message.arg1 = 0;
                    message.obj = filePath;
                    OpenSdkLog.verbose("AsynLoadImg", "file exists: time:" + (System.currentTimeMillis() - loader.startTime));
                } else {
                    String imageUrl = loader.imageUrl;
                    OpenSdkLog.verbose("AsynLoadImg", "getbitmap:" + imageUrl);
                    Bitmap bitmap;
                    HttpURLConnection httpURLConnection = null;
                    InputStream inputStream = null;
                    try {
                        // The response body is decoded whole with BitmapFactory, which yields null
                        // for undecodable data; an OutOfMemoryError or an IOException (a malformed
                        // URL included) also leaves bitmap null, and the finally block closes the
                        // stream and disconnects on every path.
                        httpURLConnection = (HttpURLConnection) new URL(imageUrl).openConnection();
                        httpURLConnection.setDoInput(true);
                        httpURLConnection.connect();
                        inputStream = httpURLConnection.getInputStream();
                        bitmap = BitmapFactory.decodeStream(inputStream);
                        inputStream.close();
                        OpenSdkLog.verbose("AsynLoadImg", "image download finished." + imageUrl);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        OpenSdkLog.verbose("AsynLoadImg", "getbitmap bmp fail---");
                        bitmap = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        OpenSdkLog.verbose("AsynLoadImg", "getbitmap bmp fail---");
                        bitmap = null;
                    } finally {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                    }
                    if (bitmap != null) {
                        String saveDir = AsyncImageLoader.saveDir;
                        BufferedOutputStream outputStream = null;
                        boolean saved = false;
                        try {
                            // mkdir creates only the last directory level, so if a parent of
                            // saveDir is missing, opening the output stream fails with an
                            // IOException and the message gets arg1 1.
                            File dir = new File(saveDir);
                            if (!dir.exists()) {
                                dir.mkdir();
                            }
                            String savePath = saveDir + fileName;
                            OpenSdkLog.verbose("AsynLoadImg", "saveFile:" + fileName);
                            File saveFile = new File(savePath);
                            outputStream = new BufferedOutputStream(new FileOutputStream(saveFile));
                            // The bitmap is written as JPEG at quality 80; saved becomes true only
                            // after compress and flush finish without an IOException, and the
                            // stream is closed in finally either way.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                            outputStream.flush();
                            saved = true;
                        } catch (IOException e) {
                            e.printStackTrace();
                            OpenSdkLog.error("AsynLoadImg", "saveFile bmp fail---", e);
                        } finally {
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        if (saved) {
                            message.arg1 = 0;
                            message.obj = filePath;
                        } else {
                            message.arg1 = 1;
                        }
                    } else {
                        OpenSdkLog.verbose("AsynLoadImg", "saveFileRunnable:get bmp fail---");
                        message.arg1 = 1;
                    }
                    OpenSdkLog.verbose("AsynLoadImg", "file not exists: download time:" + (System.currentTimeMillis() - loader.startTime));
                }
                // The message is sent after both the cached and the download paths, so
                // loader.handler receives the result on its own looper's thread rather than on the
                // thread running this branch.
                loader.handler.sendMessage(message);
                return;
            }
        }
    }
}
