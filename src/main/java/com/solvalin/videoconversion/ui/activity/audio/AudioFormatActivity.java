/*
 * Runs a screen that converts one audio file, given by path in the launch intent, to another
 * format through an FFmpeg command. initView stores the path, and initListener fills the settings
 * rows from the file's metadata, plays a bundled sample in the video view and starts a MediaPlayer
 * on the source. The dialog callbacks g, p, k and x and the rename callback log write
 * targetFormat, samplingRate, bitRate, soundChannel and fileName. startConvert reads those fields
 * to build the command. The lifecycle methods pause, resume and release the shared MediaPlayer and
 * tear down or rebuild the page banner.
 */
package com.solvalin.videoconversion.ui.activity.audio;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.byazt.pu.BannerAd;
import com.huawei.hms.videoeditor.ui.support.c6;
import com.huawei.hms.videoeditor.ui.support.StringSearch;
import com.huawei.hms.videoeditor.ui.support.fj;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.ViewHelpers;
import com.huawei.hms.videoeditor.ui.support.CompletionDispatcher;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.LogSink;
import com.huawei.hms.videoeditor.ui.support.ActionDispatcher2;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.AudioFormatClickListener;
import com.huawei.hms.videoeditor.ui.support.MediaPreparedListener;
import com.huawei.hms.videoeditor.ui.support.NullChecks;
import com.huawei.hms.videoeditor.ui.support.AppHelper;
import com.huawei.hms.videoeditor.ui.support.AudioDialogFactory;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder;
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener;
import com.huawei.hms.videoeditor.ui.support.tg0;
import com.huawei.hms.videoeditor.ui.support.yd0;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityAudioFormatBinding;
import com.solvalin.videoconversion.view.HintDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import com.huawei.hms.videoeditor.ui.support.mm0;

/**
 * Serves as the callback target for several dialog and share interfaces, so the single-letter
 * overrides below are entered from those dialogs and share actions rather than from this class.
 */
public final class AudioFormatActivity extends BaseActivityKt<ActivityAudioFormatBinding> implements LogSink, fj, c6, yd0, tg0, sf0, ResultCallback2 {
    /**
     * Each dialog holder wraps an AudioDialogFactory built with its own index, and the index does
     * not follow field order; for example, index 2 backs hintDialog and index 1 backs
     * formatDialog.
     */
    public final mi0 formatDialog;
    public final mi0 hintDialog;
    public final mi0 reNameDialog;
    public final mi0 shareDialog;
    public final mi0 samplingRateDialog;
    public final mi0 bitRateDialog;
    public final mi0 soundTrackDialog;
    public final int noValue = -1;
    /**
     * Starts as mp3, which matches the text initListener puts in targetFormatText, so converting
     * without opening the format dialog produces mp3.
     */
    public String targetFormat = "mp3";
    public final ArrayList formatList;
    /**
     * Stays empty if the launch intent had no INTENT_KER extra, because initView returns before
     * assigning it.
     */
    public String audioUrl = "";
    public String outputPath = "";
    /**
     * Set by initListener to a timestamp in the yyyyMMdd_HHmmss pattern and replaced by log after
     * a rename. startConvert uses it as the base of the output file name.
     */
    public String fileName = "";
    public String fileType = "";
    /**
     * These defaults go into the conversion unless the user picks otherwise: 16000 Hz, 32 kbps and
     * channel value 2, which x (the sound track choice) assigns to stereo.
     */
    public int samplingRate = 16000;
    public int bitRate = 32;
    public int soundChannel = 2;
    public MediaPlayer mediaPlayer;
    public static final int DEFAULT_CONSTANT = 0;
    public final n3 permissionCallback;

    public AudioFormatActivity() {
        // The AudioDialogFactory instances get the activity as context, and the index passed with
        // it is the only thing that tells them apart.
        AudioDialogFactory audioDialogFactory = new AudioDialogFactory(this, 2);
        this.hintDialog = new mi0(audioDialogFactory);
        AudioDialogFactory audioDialogFactory2 = new AudioDialogFactory(this, 1);
        this.formatDialog = new mi0(audioDialogFactory2);
        AudioDialogFactory audioDialogFactory3 = new AudioDialogFactory(this, 5);
        this.shareDialog = new mi0(audioDialogFactory3);
        AudioDialogFactory audioDialogFactory4 = new AudioDialogFactory(this, 4);
        this.samplingRateDialog = new mi0(audioDialogFactory4);
        AudioDialogFactory audioDialogFactory5 = new AudioDialogFactory(this, 0);
        this.bitRateDialog = new mi0(audioDialogFactory5);
        AudioDialogFactory audioDialogFactory6 = new AudioDialogFactory(this, 3);
        this.reNameDialog = new mi0(audioDialogFactory6);
        AudioDialogFactory audioDialogFactory7 = new AudioDialogFactory(this, 6);
        this.soundTrackDialog = new mi0(audioDialogFactory7);
        this.formatList = new ArrayList<>();
        this.permissionCallback = new n3(this, 1);
    }

    @Override
    public final void initData() {
        ((ActivityAudioFormatBinding) this.bindingHolder.getBinding()).immediatelyConvertBtn.setOnClickListener(new AudioFormatClickListener(this, 0));
    }

    @Override // com.solvalin.videoconversion.base.BaseActivityKt
    public final void initView() {
        String audioUrlStr = getIntent().getStringExtra("INTENT_KER");
        // A missing extra leaves both audioUrl and fileType at their empty defaults and skips the
        // share-channel subscription.
        if (audioUrlStr == null) {
            return;
        }
        this.audioUrl = audioUrlStr;
        // String.valueOf turns a missing type extra into the text "null" instead of leaving the
        // field null.
        this.fileType = String.valueOf(getIntent().getStringExtra("type"));
        // Observes the WX_CODE_SHARE LiveDataBus channel for as long as this activity is the
        // lifecycle owner, and passes each event through ActionDispatcher2 with index 5.
        LiveDataBus.getChannel("WX_CODE_SHARE").observe(this, new uy(new ActionDispatcher2(this, 5), 3));
    }

    @Override
    public final void initListener() {
        BindingHolder bindingHolder = this.bindingHolder;
        Toolbar toolbar = ((ActivityAudioFormatBinding) bindingHolder.getBinding()).toolbar;
        NullChecks.checkNotNullExpressionValue(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).tvTitle.setText("音频转换");
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).tvText.setText("车载播放器一般支持比特率<=128kbps");
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.app_white), PorterDuff.Mode.SRC_ATOP);
        }
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(drawable);
        }
        // Builds a URI for the bundled raw resource audio_ex_play, so the video view plays that
        // sample rather than the user's file.
        Uri parse = Uri.parse("android.resource://" + getPackageName() + "/raw/" + R.raw.audio_ex_play);
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).videoView.setVideoURI(parse);
        MediaController mediaController = new MediaController(this);
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).videoView.setMediaController(mediaController);
        mediaController.setVisibility(0);
        mediaController.setMediaPlayer(((ActivityAudioFormatBinding) bindingHolder.getBinding()).videoView);
        mediaController.setVisibility(4);
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Reads metadata from audioUrl, so this depends on initView having set it. With an
            // empty path setDataSource throws, and the catch below leaves every settings row
            // unfilled.
            mediaMetadataRetriever.setDataSource(this.audioUrl);
            String extractMetadata = mediaMetadataRetriever.extractMetadata(20);
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(38);
            String str = this.audioUrl;
            // Takes the text after the last dot as the extension, so /a/song.flac gives flac. A
            // path without a dot has lastIndexOf -1, so the whole path is used.
            String fileType = str.substring(str.lastIndexOf(".") + 1, this.audioUrl.length());
            NullChecks.checkNotNullExpressionValue(fileType, "this as java.lang.String…ing(startIndex, endIndex)");
            String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date(System.currentTimeMillis()));
            NullChecks.checkNotNullExpressionValue(format, "strName");
            this.fileName = format;
            ((ActivityAudioFormatBinding) bindingHolder.getBinding()).curFormat.setText(fileType);
            ((ActivityAudioFormatBinding) bindingHolder.getBinding()).targetFormatText.setText("mp3");
            if (extractMetadata2 != null) {
                ((ActivityAudioFormatBinding) bindingHolder.getBinding()).samplingRateText.setText(extractMetadata2 + "hz");
            }
            ((ActivityAudioFormatBinding) bindingHolder.getBinding()).fileNameText.setText(this.fileName);
            ((ActivityAudioFormatBinding) bindingHolder.getBinding()).bitRateText.setText((Integer.parseInt(extractMetadata) / 1000) + "kbps");
        } catch (Exception e) {
        } finally {
            // Releases the retriever in every outcome, and any failure during release is ignored.
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e3) {
            }
        }
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).videoView.start();
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).videoView.setOnPreparedListener(new MediaPreparedListener(0));
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).fileNameLay.setOnClickListener(new AudioFormatClickListener(this, 1));
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).targetFormatLay.setOnClickListener(new AudioFormatClickListener(this, 2));
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).samplingRateLay.setOnClickListener(new AudioFormatClickListener(this, 3));
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).bitRateLay.setOnClickListener(new AudioFormatClickListener(this, 4));
        ((ActivityAudioFormatBinding) bindingHolder.getBinding()).soundTrackLay.setOnClickListener(new AudioFormatClickListener(this, 5));
        try {
            Log.i("AudioPlayActivity", "initMediaPlayer()  mAudioUrl=" + this.audioUrl);
            // On the first call this creates the player and prepares it synchronously before
            // starting it. On later calls it only restarts a player that has stopped playing.
            MediaPlayer mediaPlayer = this.mediaPlayer;
            if (mediaPlayer == null) {
                MediaPlayer mediaPlayer2 = new MediaPlayer();
                this.mediaPlayer = mediaPlayer2;
                mediaPlayer2.setDataSource(this.audioUrl);
                MediaPlayer mediaPlayer3 = this.mediaPlayer;
                NullChecks.checkNotNull(mediaPlayer3);
                mediaPlayer3.prepare();
                MediaPlayer mediaPlayer4 = this.mediaPlayer;
                NullChecks.checkNotNull(mediaPlayer4);
                mediaPlayer4.start();
            } else if (!mediaPlayer.isPlaying()) {
                MediaPlayer mediaPlayer5 = this.mediaPlayer;
                NullChecks.checkNotNull(mediaPlayer5);
                mediaPlayer5.start();
            }
            MediaPlayer mediaPlayer6 = this.mediaPlayer;
            NullChecks.checkNotNull(mediaPlayer6);
            // Attaches the completion listener on both paths, so an existing player also gets a
            // fresh CompletionDispatcher.
            mediaPlayer6.setOnCompletionListener(new CompletionDispatcher(this, 1));
        } catch (Exception e2) {
            e2.printStackTrace();
            Log.i("AudioPlayActivity", "initMediaPlayer()  Exception=" + e2);
        }
    }

    public final void startConvert() {
        String str = this.audioUrl;
        // Derives the source extension the same way initListener does, from the text after the
        // last dot in audioUrl.
        String fileType = str.substring(str.lastIndexOf(".") + 1, this.audioUrl.length());
        NullChecks.checkNotNullExpressionValue(fileType, "this as java.lang.String…ing(startIndex, endIndex)");
        // Refuses an awb target unless the source extension is exactly mp3. For example, song.wav
        // with awb shows the toast and returns before any loading dialog appears.
        if (!NullChecks.areEqual(fileType, "mp3") && NullChecks.areEqual(this.targetFormat, "awb")) {
            Toast toast = AppHelper.toast;
            if (toast == null) {
                // Reuses the one shared AppHelper.toast, creating it only once and afterwards just
                // replacing its text.
                AppHelper.toast = Toast.makeText(this, "目前仅支持mp3转awb格式！！", 1);
            } else {
                toast.setText("目前仅支持mp3转awb格式！！");
            }
            Toast toast2 = AppHelper.toast;
            NullChecks.checkNotNull(toast2);
            // The y offset is 64 dp converted to pixels and rounded half up, so at density 2.0 it
            // is (int) 128.5, which is 128 px.
            toast2.setGravity(80, 0, (int) ((64 * getResources().getDisplayMetrics().density) + 0.5f));
            Toast toast3 = AppHelper.toast;
            NullChecks.checkNotNull(toast3);
            toast3.show();
            return;
        }
        showLoadingDialog("正在操作中...1%");
        BindingHolder taggedHolder = this.bindingHolder;
        if (((ActivityAudioFormatBinding) taggedHolder.getBinding()).samplingRateText.getText().equals("")) {
        }
        if (((ActivityAudioFormatBinding) taggedHolder.getBinding()).bitRateText.getText().equals("")) {
        }
        // The map is filled from the current fields but is not passed to anything below.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("conversion_format", this.targetFormat);
        hashMap.put("bit_rate", Integer.valueOf(this.bitRate));
        hashMap.put("sampling_rate", Integer.valueOf(this.samplingRate));
        hashMap.put("sound_channel", Integer.valueOf(this.soundChannel));
        // Asks FileTool.insertAudioUri for a target with the extension taken from targetFormat,
        // for example .mp3, named fileName plus a fixed suffix. The result is passed through kx.l
        // and stored as text in outputPath.
        this.outputPath = String.valueOf(kx.l(this, FileTool.insertAudioUri(this, Intrinsics.stringPlus(".", this.targetFormat), this.fileName + "音频转格式")));
        String str2 = this.audioUrl;
        String fileType2 = str2.substring(str2.lastIndexOf(".") + 1, this.audioUrl.length());
        NullChecks.checkNotNullExpressionValue(fileType2, "this as java.lang.String…ing(startIndex, endIndex)");
        // Builds the command from the fields as they are at this moment, so dialog choices made
        // earlier are applied. The command goes to nu.a under the AUDIO_TAG_FORMAT tag, with
        // ActivityTaskListener index 3 as its listener.
        nu.a("AUDIO_TAG_FORMAT", this.audioUrl, FfmpegCommandBuilder.buildAudioConvertCommand(this.audioUrl, fileType2, this.outputPath, this.targetFormat, this.samplingRate, this.bitRate, this.soundChannel), new ActivityTaskListener(this, 3));
    }

    @Override

    public final void n() {
        // Passes permissionCallback so that onActivityResult can later route the share result
        // through mm0.f with the same object.
        ShareUtil.shareToQQFriend(this, this.permissionCallback);
    }

    @Override

    public final void onResult(boolean z, String str, Integer num) {
        // A true result starts the conversion. A false result only logs the message, and only when
        // one was supplied.
        if (z) {
            startConvert();
            // The checked key is a non-empty literal, so pt.A runs after every successful
            // startConvert.
            if (!TextUtils.isEmpty("WATCH_TV_AUDIO_FORMAT")) {
                pt.A(0, "WATCH_TV_AUDIO_FORMAT", 1, "WATCH_TV_AUDIO_FORMAT");
            }
        } else if (str != null) {
            Log.e("===AudioPlayActivity", str);
        }
    }

    @Override

    public final void g(FormatBean formatBean) {
        NullChecks.checkNotNullParameter(formatBean, "formatBean");
        // Uses the bean's getFileName value as the target format, so it decides both the output
        // extension and the awb check in startConvert.
        this.targetFormat = formatBean.getFileName();
        ((ActivityAudioFormatBinding) this.bindingHolder.getBinding()).targetFormatText.setText(formatBean.getFileName());
    }

    @Override

    public final void log(String str) {
        // Dismisses the rename dialog and stores the new name. If any step throws, the hint dialog
        // asks the user to rename again, and fileName keeps its old value unless the failure came
        // after it was assigned.
        try {
            ((ReNameDialog) this.reNameDialog.getValue()).dismissDialog();
            ((ActivityAudioFormatBinding) this.bindingHolder.getBinding()).fileNameText.setText(str);
            this.fileName = str;
        } catch (Exception e) {
            ((HintDialog) this.hintDialog.getValue()).showMessage("重命名失败！请重新命名");
        }
    }

    @Override

    public final void k(FormatBean formatBean) {
        NullChecks.checkNotNullParameter(formatBean, "formatBean");
        Log.i("====", formatBean.getFileName());
        BindingHolder holder = this.bindingHolder;
        ((ActivityAudioFormatBinding) holder.getBinding()).bitRateText.setText(formatBean.getFileName() + "kbps");
        this.bitRate = Integer.parseInt(formatBean.getFileName().toString());
        // Keeps bitRate within 32 to 264 kbps, so a choice of 16 becomes 32, 320 becomes 264, and
        // 128 is kept.
        if (bitRate < 32) {
            this.bitRate = 32;
            ((ActivityAudioFormatBinding) holder.getBinding()).bitRateText.setText(bitRate + "kbps");
        }
        if (bitRate > 264) {
            this.bitRate = 264;
            ((ActivityAudioFormatBinding) holder.getBinding()).bitRateText.setText(bitRate + "kbps");
        }
    }

    @Override

    public final void b() {
        ShareUtil.shareToQZone(this, permissionCallback);
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Forwards every activity result, together with permissionCallback, to mm0.f so that the
        // share flows started by n and b receive their results.
        mm0.f(i, i2, intent, permissionCallback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        NullChecks.checkNotNullExpressionValue(decorView, "activity.window.decorView");
        // Makes the decor view lay out behind the status bar and clears the status bar color, so
        // the page content shows through it.
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
    }

    @Override

    public final void onDestroy() {
        super.onDestroy();
        // Stops, resets and releases the player, then clears the field, so onPause and onResume
        // skip it if they run later.
        if (this.mediaPlayer != null) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            NullChecks.checkNotNull(mediaPlayer);
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.mediaPlayer;
            NullChecks.checkNotNull(mediaPlayer2);
            mediaPlayer2.reset();
            MediaPlayer mediaPlayer3 = this.mediaPlayer;
            NullChecks.checkNotNull(mediaPlayer3);
            mediaPlayer3.release();
            this.mediaPlayer = null;
        }
    }

    @Override

    public final void onPause() {
        FrameLayout flPageBanner = ((ActivityAudioFormatBinding) this.bindingHolder.getBinding()).flPageBanner;
        NullChecks.checkNotNullExpressionValue(flPageBanner, "binding.flPageBanner");
        // Tear down both banner ads before leaving the page
        flPageBanner.removeAllViews();
        // The banner objects live in static fields of h4, so they are destroyed and nulled here.
        // This lets w0.f in onResume start from empty state.
        BannerAd bannerAd = h4.h;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        h4.h = null;
        h4.d = null;
        UnifiedBannerView unifiedBannerView = h4.j;
        if (unifiedBannerView != null) {
            unifiedBannerView.destroy();
        }
        h4.j = null;
        h4.i = null;
        flPageBanner.setVisibility(8);
        // The player is only paused, not released, so onResume can continue from the same
        // position.
        super.onPause();
        if (this.mediaPlayer != null) {
            MediaPlayer mediaPlayer = this.mediaPlayer;
            NullChecks.checkNotNull(mediaPlayer);
            mediaPlayer.pause();
        }
    }

    @Override

    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityAudioFormatBinding) this.bindingHolder.getBinding()).flPageBanner;
        NullChecks.checkNotNullExpressionValue(flPageBanner, "binding.flPageBanner");
        // Rebuilds the banner into the container that onPause emptied and hid.
        w0.f(this, flPageBanner);
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            // Resumes the source audio whenever a player exists, even if the user had not been
            // listening before the pause.
            mediaPlayer.start();
        }
    }

    @Override

    public final void p(FormatBean formatBean) {
        NullChecks.checkNotNullParameter(formatBean, "formatBean");
        ((ActivityAudioFormatBinding) this.bindingHolder.getBinding()).samplingRateText.setText(formatBean.getFileName() + "hz");
        this.samplingRate = Integer.parseInt(formatBean.getFileName());
    }

    @Override

    public final void r() {
        // Unlike n and b, the WeChat share calls pass no callback. Their results come back through
        // the WX_CODE_SHARE channel that initView observes.
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override

    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }

    @Override

    public final void x(FormatBean formatBean) {
        NullChecks.checkNotNullParameter(formatBean, "formatBean");
        ((ActivityAudioFormatBinding) this.bindingHolder.getBinding()).soundTrackText.setText(formatBean.getFileName());
        // Map the selected channel label to its channel value
        String fileName = formatBean.getFileName();
        // Switches on hashCode first and then confirms with equals, so a label that only shares a
        // hash is not matched. Any label other than the three listed leaves soundChannel
        // unchanged.
        int hashCode = fileName.hashCode();
        if (hashCode != 21395606) {
            if (hashCode != 23843273) {
                if (hashCode == 956737867 && fileName.equals("立体声道")) {
                    this.soundChannel = 2;
                }
            } else if (fileName.equals("左声道")) {
                this.soundChannel = 1;
            }
        } else if (fileName.equals("右声道")) {
            // The right-channel label is stored as 0, the left as 1 and stereo as 2, and these
            // values go straight into the FFmpeg command.
            this.soundChannel = 0;
        }
    }
}
