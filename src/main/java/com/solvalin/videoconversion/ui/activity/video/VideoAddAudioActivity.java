/*
 * Plays a chosen video, lets the user pick an audio track, and mixes that track into the sound of
 * the video with an FFmpeg command. initView starts playback from the "type" path in the Intent
 * and probes the file with MediaMetadataRetriever, showing a centred toast if it cannot be opened.
 * onActivityResult stores the picked audio path and shows its name. mergeAudioIntoVideo builds the
 * command from videoPath, audioPath and the two volume levels and hands it to nu.a, and onResult
 * starts that merge when success is true. The lifecycle methods save and restore the player
 * position, tear down the banner on pause and release the MediaPlayer on destroy.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder;
import com.huawei.hms.videoeditor.ui.support.AppHelper;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.hu;
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.UiTaskRunnable;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pq0;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.pt0;
import com.huawei.hms.videoeditor.ui.support.VideoAddAudioClickListener;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.uh;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus.StickyLiveData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.TimeZone;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

public final class VideoAddAudioActivity extends BaseActivityKt<ActivityVideoAddAudio02Binding> implements sf0, ResultCallback2 {
    public String videoPath = "";
    /**
     * The format uses UTC so that a duration in milliseconds prints as minutes and seconds without
     * a local offset, for example 75000 ms gives 01:15. There is no hour field, so an hour or more
     * wraps: 3675000 ms also gives 01:15.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public final mi0 progressUpdater;
    /**
     * Posts progressRunnable. onDestroy removes its pending callbacks so nothing queued runs after
     * the activity is gone.
     */
    public final Handler handler = new Handler();
    public final UiTaskRunnable progressRunnable;
    /**
     * Holds the playback position in milliseconds, saved in onPause and sought back to in
     * onRestart.
     */
    public int seekPosition;
    public String audioPath = "";
    public MediaPlayer mediaPlayer;
    /**
     * These gain factors go into the volume filters of the command, and 1.0 leaves a track at its
     * original level.
     */
    public float videoVolume = 1.0f;
    public float audioVolume = 1.0f;
    public boolean hasAudioSelected;
    /**
     * Passed to the two ShareUtil calls that take it, and to mm0.f for activity results other than
     * RESULT_OK.
     */
    public final n3 permissionCallback;
    public static final y3 SHARE_PARAMS_DEFAULT = new y3(25, 0);

    public VideoAddAudioActivity() {
        uh supplier = new uh(this,8);
        this.progressUpdater =  new mi0(supplier);
        this.progressRunnable =  new UiTaskRunnable(this,8);
        this.permissionCallback = new n3(this,5);
    }

    public  void initData() {
        getBinding().viewPlays.setOnClickListener(new VideoAddAudioClickListener(this,0));
        getBinding().viewHt.setOnClickListener(new VideoAddAudioClickListener(this,1));
        getBinding().viewCheck.setOnClickListener(new VideoAddAudioClickListener(this,2));
        getBinding().imAddAudio.setOnClickListener(new VideoAddAudioClickListener(this,3));
        getBinding().imAudioSet.setOnClickListener(new VideoAddAudioClickListener(this,4));
        getBinding().saveVideoAddAuido.setOnClickListener(new VideoAddAudioClickListener(this,5));
    }

    @Override
    public  void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }

    public  void initView() {
        View decorView = this.getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The video path arrives under the extra key "type".
        this.videoPath = this.getIntent().getStringExtra("type");
        this.mediaPlayer = new MediaPlayer();
        try {
            getBinding().videoPlayer.setVideoPath(this.videoPath);
            getBinding().videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The retriever only checks whether the file opens as media, and nothing is read from it.
        // The finally block releases it whether or not that check succeeds.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(this.videoPath);
        } catch (Exception e) {
            // One Toast is kept in AppHelper.toast and reused through setText, so repeated messages
            // replace each other instead of queueing.
            if (AppHelper.toast == null) {
                AppHelper.toast = Toast.makeText(this, "暂不支持该视频", Toast.LENGTH_SHORT);
            } else {
                Toast existing = AppHelper.toast;
                if (existing != null) {
                    existing.setText("暂不支持该视频");
                }
            }
            Toast toast = AppHelper.toast;
            rd.i(toast);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast = AppHelper.toast;
            rd.i(toast);
            toast.show();
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }

        getBinding().videoPlayer.setOnPreparedListener(new pq0(this,0));
        getBinding().videoPlayer.setOnCompletionListener(new CompletionDispatcher(this, 8));
        getBinding().videoPlayer.setOnPreparedListener(new pq0(this,1));
        StickyLiveData shareCodeData = LiveDataBus.getChannel("WX_CODE_SHARE");
        pt0 func2 = new pt0(this,12);
        shareCodeData.observeSticky(this, new uy(func2, 10));

    }

    public  void initListener() {
        Toolbar toolbar = getBinding().toolbar;
        rd.k(toolbar, "binding.toolbar");
        this.setupToolbar(toolbar, "视频配乐");
        getBinding().toolbar.setNavigationIcon( R.mipmap.ic_return_white);
    }

    /**
     * Writes to a new .mp4 target under "视频配乐". resultHolder carries that path into the
     * completion callback.
     */
    public final void mergeAudioIntoVideo() {
        showLoadingDialog("视频正在处理中...");

        final Ref.ObjectRef resultHolder = new Ref.ObjectRef();
        // The target URI is obtained before the command is built because its path becomes the last
        // argument of the command.
        Uri uri = FileTool.insertShortTimestampedVideoUri(this, ".mp4","视频配乐");
        resultHolder.element = String.valueOf(kx.l(this,uri));
        String command;
        // When viewCheck is checked, the picked audio goes through aloop with loop=-1 so it
        // repeats without end. amix with duration=first then cuts the mix where the audio of the
        // video ends.
        if (getBinding().viewCheck.isChecked()) {
            String videoPath = this.videoPath;
            rd.i(videoPath);
            String audioPath = this.audioPath;
            rd.i(audioPath);
            float videoVolume = this.videoVolume;
            float audioVolume = this.audioVolume;

            String destPath = (String) resultHolder.element;
            rd.l(destPath, "destPath");
            // For example, videoVolume 1.0 and audioVolume 0.5 give the prefix
            // [0:a]volume=1.0[aud1];[1:a]volume=0.5[aud2]. Input 0 is the video and input 1 the
            // picked audio, following the -i order below.
            String filter = "[0:a]volume=" + videoVolume + "[aud1];[1:a]volume=" + audioVolume + "[aud2];[aud2]aloop=loop=-1:size=2e+09[aud3];[aud1][aud3]amix=inputs=2:duration=first[aud3]";

            // Builds, in order: -i video, -i audio, -filter_complex, -map [aud3], -ac 2 (stereo),
            // -c:v copy (no video re-encode), -map 0:v:0, then the output path. The paths pass
            // through FfmpegCommandBuilder.quoteVideoPath first, and the list is joined with single
            // spaces into one string.
            ArrayList cmdlist = CollectionsKt.arrayListOf("-i");
            cmdlist.add(FfmpegCommandBuilder.quoteVideoPath(videoPath));
            cmdlist.add("-i");
            cmdlist.add(FfmpegCommandBuilder.quoteVideoPath(audioPath));
            cmdlist.add("-filter_complex");
            hu.D(cmdlist, filter, "-map", "[aud3]", "-ac");
            hu.D(cmdlist,"2", "-c:v", "copy", "-map");
            // 0:v:0 selects the first video stream of input 0, so only that stream and the mixed
            // audio reach the output.
            cmdlist.add("0:v:0");
            cmdlist.add(FfmpegCommandBuilder.quoteVideoPath(destPath));
            command = String.join(" ", cmdlist);

            rd.k(command, "join(\" \", cmdlist)");

        } else {
            String videoPath = this.videoPath;
            rd.i(videoPath);
            String audioPath = this.audioPath;
            rd.i(audioPath);
            float videoVolume = this.videoVolume;
            float audioVolume = this.audioVolume;

            String destPath = (String) resultHolder.element;
            rd.l(destPath, "destPath");
            // Same as the checked branch except that [aud2] feeds amix directly. A picked track
            // shorter than the audio of the video therefore plays once, and the rest of the mix
            // carries only the sound of the video.
            String filter = "[0:a]volume=" + videoVolume + "[aud1];[1:a]volume=" + audioVolume + "[aud2];[aud1][aud2]amix=inputs=2:duration=first[aud3]";
            ArrayList cmdlist1 = CollectionsKt.arrayListOf("-i");
            cmdlist1.add(FfmpegCommandBuilder.quoteVideoPath(videoPath));
            cmdlist1.add("-i");
            cmdlist1.add(FfmpegCommandBuilder.quoteVideoPath(audioPath));
            cmdlist1.add("-filter_complex");
            hu.D(cmdlist1, filter, "-map", "[aud3]", "-ac");
            hu.D(cmdlist1,"2", "-c:v", "copy", "-map");
            cmdlist1.add("0:v:0");
            cmdlist1.add(FfmpegCommandBuilder.quoteVideoPath(destPath));
            command = String.join(" ", cmdlist1);;
            rd.k(command, "join(\" \", cmdlist)");

        }
        // Runs under the tag VIDEO_TAG_ADDAUDIO. The callback receives the activity and the output
        // path holder.
        nu.a("VIDEO_TAG_ADDAUDIO", this.videoPath, command,new ProcessCallback(this,resultHolder,7));
    }


    @Override
    public  void b() {
        // Both the QZone and the QQ share pass permissionCallback, while the WeChat shares in r
        // and t take only the activity.
        ShareUtil.shareToQZone(this,permissionCallback);
    }

    @Override
    public void onResult(boolean success, String step, Integer retryCount) {
        if (success) {
            mergeAudioIntoVideo();
            // The argument is a constant, so TextUtils.isEmpty is always false and pt.A runs after
            // every merge started here.
            if (!TextUtils.isEmpty("WATCH_TV_VIDEO_ADDAUDIO")) {
                pt.A(0,   "WATCH_TV_VIDEO_ADDAUDIO",   1,  "WATCH_TV_VIDEO_ADDAUDIO");
            }
        } else {
            // On failure nothing is merged. Only the failing step is logged, and retryCount is not
            // used.
            Log.i("=====", "VideoStep:" + step);

        }
    }


    @Override
    public  void n() {
        ShareUtil.shareToQQFriend(this,permissionCallback);
    }


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so any request that returns it is handled as the audio pick
        // and must carry the "path" extra. Every other result goes to mm0.f with
        // permissionCallback.
        if (resultCode == -1) {
            rd.i(data);
            this.audioPath = data.getStringExtra("path");
            String audioPath = this.audioPath;
            rd.i(audioPath);
            // If either index is -1, the audio name shown is empty.
            int slashIndex = fi0.J(audioPath, "/", 6);
            int dotIndex = fi0.J(audioPath, ".", 6);
            String audioName;
            if (slashIndex != -1 && dotIndex != -1) {
                audioName = pt.g(slashIndex, 1, audioPath, dotIndex, "this as java.lang.String…ing(startIndex, endIndex)");
            } else {
                audioName = "";
            }

            getBinding().audioName.setText(audioName);
            // The flag and the now visible llText record that a track was picked.
            this.hasAudioSelected = true;
           getBinding().llText.setVisibility(View.VISIBLE);

        } else {
            mm0.f(requestCode, resultCode, data,permissionCallback);
        }

    }

    public void onDestroy() {
        super.onDestroy();
       handler.removeCallbacks(this.progressRunnable);
       if (this.mediaPlayer != null) {
           this.mediaPlayer.release();
           // The field is nulled after release so the null check in onPause skips it.
           this.mediaPlayer = null;
       }
    }

    public  void onPause() {
        FrameLayout bannerContainer = getBinding().flPageBanner;
        rd.k(bannerContainer, "binding.flPageBanner");
        FrameLayout flPageBanner =  bannerContainer;
        flPageBanner.removeAllViews();
        // Both banner objects held statically in h4 are destroyed and all four h4 fields are
        // cleared, so no destroyed banner stays reachable after the container is emptied.
        tn banner = h4.h;
        if (banner != null) {
            banner.destroy();
        }

        h4.h = null;
        h4.d = null;
        UnifiedBannerView bannerView = h4.j;
        if (bannerView != null) {
            bannerView.destroy();
        }

        h4.j = null;
        h4.i = null;
        // 8 is View.GONE.
        flPageBanner.setVisibility(8);
        super.onPause();
        Drawable drawable = this.getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        ((ActivityVideoAddAudio02Binding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), bindingHolder)).viewPlays.setImageDrawable(drawable);
        // The position is saved before pausing so that onRestart can seek back to it.
        this.seekPosition = getBinding().videoPlayer.getCurrentPosition();
        if (this.mediaPlayer != null) {
            MediaPlayer player = this.mediaPlayer;
            rd.i(player);
            player.pause();
        }

    }

    public  void onRestart() {
        super.onRestart();
        // setVideoPath reloads the video, and start followed by pause leaves it prepared but
        // paused. seekTo then returns playback to the position stored in onPause.
        getBinding().videoPlayer.setVideoPath(this.videoPath);
        getBinding().videoPlayer.start();
        getBinding().videoPlayer.pause();
        getBinding().videoPlayer.seekTo(this.seekPosition);
    }

    public  void onResume() {
        super.onResume();
        FrameLayout bannerContainer = getBinding().flPageBanner;
        rd.k(bannerContainer, "binding.flPageBanner");
        FrameLayout flPageBanner = bannerContainer;
        // onPause emptied and hid flPageBanner, and here w0.f receives it again.
        w0.f(this, flPageBanner);
    }

    @Override
    public  void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

}
