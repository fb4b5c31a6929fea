/*
 * Sets up a screen that converts one video, passed by path, to another container format. initView
 * reads the path and initListener fills the fields from the file's metadata, each falling back to
 * a default when reading fails. The same method also shows them in rows and starts a preview.
 * Selection callbacks (g, l, q, w, i) change the shown rows and some fields; startConvert reads
 * both and hands a command to nu.a. The share methods and onActivityResult all use the one
 * resultCallback, and onResult starts the conversion when it reports success. onPause and onResume
 * tear down and rebuild the banner container around pausing and restarting the preview.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.ar0;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.fj;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.hu;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.na0;
import com.huawei.hms.videoeditor.ui.support.nu;
import com.huawei.hms.videoeditor.ui.support.pj;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.pt0;
import com.huawei.hms.videoeditor.ui.support.qc0;
import com.huawei.hms.videoeditor.ui.support.MediaPreparedListener;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.rr0;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.t40;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.ActivityTaskListener;
import com.huawei.hms.videoeditor.ui.support.FormatClickListener2;
import com.huawei.hms.videoeditor.ui.support.DialogFactory3;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.ActivityVideoFormatBinding;
import com.solvalin.videoconversion.view.OtherConfimDialog;
import com.solvalin.videoconversion.view.ReNameDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class VideoFormatActivity extends BaseActivityKt<ActivityVideoFormatBinding> implements na0, t40, fj, qc0, pj, ResultCallback2, sf0 {

    public static final rr0 companion = new rr0(2, 0);

    /**
     * Each dialog is built from a DialogFactory3 with this activity and its own index. It is reached through
     * getValue() where it is used, as renameDialog and confirmDialog are below.
     */
    public final mi0 formatDialog;

    public final mi0 resolutionDialog;

    public final mi0 frameDialog;

    public final mi0 targetFormatDialog;

    public final mi0 fileNameDialog;

    public final mi0 renameDialog;

    public final mi0 confirmDialog;
    public final ArrayList items;
    public final int selectedIndex;
    /**
     * Starts as "mp4" but initListener replaces it with the source file's extension, and g()
     * replaces it again. startConvert compares it with "amv" and "avi" to choose the output route.
     */
    public String targetFormat;
    /**
     * Kept between 15 and 115 by q(). startConvert does not read this field; it reads the frame
     * row's text.
     */
    public int frameRate;
    public final String defaultFrameRate;
    /**
     * Holds the metadata bitrate until initListener turns it into thousands, or into "2000" when
     * parsing fails. startConvert passes that string to the command builder.
     */
    public String bitrate;
    /**
     * Height and width stay strings because they come straight from metadata and go straight into
     * the resolution row's text.
     */
    public String height;
    public String width;
    /**
     * A timestamp by default, replaced by i(). startConvert uses it as the stem of the output file
     * name.
     */
    public String videoName;
    public String outputPath;
    /**
     * Comes from the intent extra "INTENT_KER". initListener and startConvert pass it through rd.i
     * before use.
     */
    public String videoPath;
    /**
     * The same instance is given to the share calls in b() and n() and to mm0.f in
     * onActivityResult.
     */
    public final n3 resultCallback;

    public VideoFormatActivity() {

        DialogFactory3 formatFactory = new DialogFactory3(this, 6);
        formatDialog = new mi0(formatFactory);

        DialogFactory3 resolutionFactory = new DialogFactory3(this, 2);
        resolutionDialog = new mi0(resolutionFactory);

        DialogFactory3 frameFactory = new DialogFactory3(this, 0);
        frameDialog = new mi0(frameFactory);

        DialogFactory3 targetFormatFactory = new DialogFactory3(this, 5);
        targetFormatDialog = new mi0(targetFormatFactory);

        DialogFactory3 fileNameFactory = new DialogFactory3(this, 1);
        fileNameDialog = new mi0(fileNameFactory);

        DialogFactory3 renameFactory = new DialogFactory3(this, 4);
        renameDialog = new mi0(renameFactory);

        DialogFactory3 confirmFactory = new DialogFactory3(this, 3);
        confirmDialog = new mi0(confirmFactory);
        items = new ArrayList();
        // These are defaults only: targetFormat, frameRate, bitrate, height, width and videoName
        // are all overwritten in initListener before the user can act.
        selectedIndex = -1;
        targetFormat = "mp4";
        frameRate = 15;
        defaultFrameRate = "25";
        bitrate = "";
        height = "";
        width = "";
        videoName = "";
        outputPath = "";
        resultCallback = new n3(this, 10);
    }

    /**
     * The convert button gets FormatClickListener2 with index 4; indices 0 to 3 go to the four
     * selection rows in initListener.
     */
    @Override
    public final void initData() {
        ((ActivityVideoFormatBinding) bindingHolder.getBinding()).immediatelyConvertBtn.setOnClickListener(new FormatClickListener2(this, 4));
    }


    @Override
    public final void initView() {
        // initListener depends on this value for metadata, the extension rows and playback.
        videoPath = getIntent().getStringExtra("INTENT_KER");
        Log.i("VideoPlayActivity", "onInitData(),mVideoPath=" + videoPath);


        pt0 dispatcher = new pt0(this, 17);
        uy observer = new uy(dispatcher, 15);
        // The observer is tied to this activity as lifecycle owner, so delivery follows the
        // activity's lifecycle.
        LiveDataBus.StickyLiveData stickyLiveData = LiveDataBus.getChannel("WX_CODE_SHARE");
        stickyLiveData.observeSticky(this, observer);
    }

    @Override
    public final void initListener() {
        BindingHolder binding2 = bindingHolder;


        Toolbar toolbar = ((ActivityVideoFormatBinding) binding2.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "");

        ((ActivityVideoFormatBinding) binding2.getBinding()).tvTitle.setText("视频转换");


        String defaultFrameRate = this.defaultFrameRate;


        // Any failure here is swallowed. The fields then keep their previous values, which the
        // fallbacks below replace. A video turned by 90 or 270 degrees shows its stored height as
        // its width, so the two are swapped to the size it plays at.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(videoPath);
            height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                String storedWidth = width;
                width = height;
                height = storedWidth;
            }
            bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        } catch (Exception unused) {
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        }
        // Parsing the "25" default sets frameRate to 25. The 15 in the catch applies only if that
        // text cannot be parsed.
        try {
            frameRate = Integer.parseInt(defaultFrameRate);
        } catch (Exception unused2) {
            frameRate = 15;
        }
        // Metadata bitrate is in bits per second, so "4000000" becomes "4000". A null or "" value,
        // left when metadata reading failed, throws and yields "2000".
        try {
            bitrate = String.valueOf(Integer.parseInt(bitrate) / 1000);
        } catch (Exception unused3) {
            bitrate = "2000";
        }
        // The two dimensions are replaced together, so a single missing value never pairs with a
        // real one.
        if (fi0.A(width, "", false) || fi0.A(height, "", false)) {
            width = "1280";
            height = "720";
        }
        // The pattern yields eight date digits, an underscore and six time digits, so names made
        // within the same second repeat.
        SimpleDateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd_HHmmss");

        String strName = dateFormat2.format(new Date(System.currentTimeMillis()));
        rd.k(strName, "strName");
        videoName = strName;


        ((ActivityVideoFormatBinding) binding2.getBinding()).videoName.setText(videoName);
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoResolution.setText(width + "*" + height);
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoFrame.setText(defaultFrameRate.toString());


        TextView textView = ((ActivityVideoFormatBinding) binding2.getBinding()).curFormat;
        String str = videoPath;
        rd.i(str);
        // Both the current and the target format rows show the text from one past the index fi0.J
        // returns for "." up to the end of the path.
        int i6 = fi0.J(str, ".", 6) + 1;
        String str2 = videoPath;
        rd.i(str2);
        String substring = str.substring(i6, str2.length());
        textView.setText(substring);
        TextView textView2 = ((ActivityVideoFormatBinding) binding2.getBinding()).targetFormatText;
        String str3 = videoPath;
        rd.i(str3);
        int i7 = fi0.J(str3, ".", 6) + 1;
        String str4 = videoPath;
        rd.i(str4);
        String substring2 = str3.substring(i7, str4.length());
        textView2.setText(substring2);
        // Reading the row back makes targetFormat start as the source extension, not the
        // constructor's "mp4".
        targetFormat = ((ActivityVideoFormatBinding) binding2.getBinding()).targetFormatText.getText().toString();
        ((ActivityVideoFormatBinding) binding2.getBinding()).resolutionLay.setOnClickListener(new FormatClickListener2(this, 0));
        ((ActivityVideoFormatBinding) binding2.getBinding()).frameLay.setOnClickListener(new FormatClickListener2(this, 1));
        String str5 = videoPath;
        rd.i(str5);
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.setVideoPath(str5);
        MediaController mediaController = new MediaController(this);
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.setMediaController(mediaController);
        // 0 is View.VISIBLE.
        mediaController.setVisibility(0);
        mediaController.setMediaPlayer(((ActivityVideoFormatBinding) binding2.getBinding()).videoView);
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.start();
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.setOnPreparedListener(new MediaPreparedListener(5));
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.setOnErrorListener(new ar0(this, 1));
        ((ActivityVideoFormatBinding) binding2.getBinding()).fileNameLay.setOnClickListener(new FormatClickListener2(this, 2));
        ((ActivityVideoFormatBinding) binding2.getBinding()).targetFormatLay.setOnClickListener(new FormatClickListener2(this, 3));


        // The back arrow is tinted white only when the drawable loads. If the action bar is
        // missing, the arrow is not set at all.
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.baseline_arrow_back_24);
        if (drawable != null) {
            drawable.setColorFilter(ContextCompat.getColor(this, R.color.app_white), PorterDuff.Mode.SRC_ATOP);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    /**
     * Pauses the preview and shows the progress dialog, then builds one command string for the
     * chosen target format. It passes that string with the source path to nu.a under the tag
     * "VIDEO_TAG_FORMAT". ActivityTaskListener index 6 receives the outcome.
     */
    public final void startConvert() {
        String command;
        BindingHolder binding2 = bindingHolder;
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.pause();
        showLoadingDialog("正在操作中...1%");
        // For "amv" and "avi", output goes to the app's external "video" folder as videoName +
        // "视频转格式" + "." + format. Every other format goes through the Uri from
        // FileTool.insertVideoUri, and the path is taken from kx.l.
        if (rd.f(targetFormat, "amv") || rd.f(targetFormat, "avi")) {
            // rd.i is applied because getExternalFilesDir can return null when shared storage is
            // unavailable.
            File externalFilesDir = getExternalFilesDir("video");
            rd.i(externalFilesDir);
            String path = externalFilesDir.getAbsolutePath();
            StringBuilder sb5 = new StringBuilder();
            sb5.append(path);
            sb5.append("/");
            sb5.append(videoName);
            sb5.append("视频转格式");
            sb5.append(".");
            sb5.append(targetFormat);
            // For example, videoName "clip" and format "avi" give "<files
            // dir>/video/clip视频转格式.avi".
            outputPath = sb5.toString();
            String str = videoPath;
            rd.i(str);
            command = FfmpegCommandBuilder.buildAviConvertCommand(str, outputPath);
        } else {
            Uri insertVideoUri = FileTool.insertVideoUri(this, hu.q(".", targetFormat), videoName + "视频转格式");
            outputPath = String.valueOf(kx.l(this, insertVideoUri));
            String str1 = videoPath;
            rd.i(str1);
            // The source extension goes in as the builder's last argument. Resolution and frame
            // are read from the rows' text, so values picked through l(), w() and q() reach the
            // command.
            String str2 = FileTool.getFileExtension(str1);
            String str3 = videoPath;
            rd.i(str3);
            String str4 = targetFormat;
            String str5 = outputPath;
            String str6 = ((ActivityVideoFormatBinding) binding2.getBinding()).videoResolution.getText().toString();
            String str7 = ((ActivityVideoFormatBinding) binding2.getBinding()).videoFrame.getText().toString();
            String str8 = bitrate;
            rd.i(str8);
            rd.i(str2);
            command = FfmpegCommandBuilder.buildVideoConvertCommand(str3, str4, str5, str6, str7, str8, str2);
        }
        nu.a("VIDEO_TAG_FORMAT", videoPath, command, new ActivityTaskListener(this, 6));
    }


    @Override
    public final void b() {
        // b() and n() pass resultCallback to their ShareUtil calls, while r() and t() pass only
        // the activity.
        ShareUtil.shareToQZone(this, resultCallback);
    }


    @Override
    public final void onResult(boolean bl, String string, Integer n) {

        if (bl) {
            // Conversion starts before pt.A is called with "WATCH_TV_VIDEO_FORMAT". On failure
            // only a non-null message is logged, and nothing starts.
            startConvert();
            if (!TextUtils.isEmpty("WATCH_TV_VIDEO_FORMAT")) {
                pt.A(0, "WATCH_TV_VIDEO_FORMAT", 1, "WATCH_TV_VIDEO_FORMAT");
                return;
            }
            return;
        }
        if (string != null) {
            Log.e("===VideoFormatActivity", string);
        }
    }


    @Override
    public final void g(FormatBean formatBean) {
        rd.l(formatBean, "formatBean");
        // The field and the row are set from the same name, so the format startConvert branches on
        // matches the one shown.
        targetFormat = formatBean.getFileName();
        ((ActivityVideoFormatBinding) bindingHolder.getBinding()).targetFormatText.setText(formatBean.getFileName());

    }


    @Override
    public final void i(String str) {

        // The text is set before videoName. If setText throws, videoName keeps its old value and
        // the dialog stays open because the exception is swallowed.
        try {
            ((ActivityVideoFormatBinding) bindingHolder.getBinding()).videoName.setText(str);
            videoName = str;
            ((ReNameDialog) renameDialog.getValue()).dismissDialog();
        } catch (Exception ex) {

        }
    }


    @Override
    public final void j() {
        ((OtherConfimDialog) confirmDialog.getValue()).dismiss();
    }


    @Override
    public final void l(String re) {
        // Only the row text changes; the width and height fields keep their metadata values.
        rd.l(re, "re");
        ((ActivityVideoFormatBinding) bindingHolder.getBinding()).videoResolution.setText(re);

    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, resultCallback);
    }

    /**
     * The result is forwarded to mm0.f together with resultCallback, the same callback passed to
     * ShareUtil in b() and n().
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("===", "requestCode:" + requestCode);
        Log.i("===", "resultCode:" + resultCode);
        mm0.f(requestCode, resultCode, data, resultCallback);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        VideoFormatActivity videoFormatActivity = this;
        View decorView = videoFormatActivity.getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        // 1280 combines SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN (1024) and SYSTEM_UI_FLAG_LAYOUT_STABLE
        // (256), so content is laid out under the status bar. The status bar color 0 makes it
        // fully transparent.
        decorView.setSystemUiVisibility(1280);
        videoFormatActivity.getWindow().setStatusBarColor(0);


    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        BindingHolder binding2 = bindingHolder;
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.stopPlayback();
    }

    @Override
    public final void onPause() {
        BindingHolder binding2 = bindingHolder;
        FrameLayout frameLayout = ((ActivityVideoFormatBinding) binding2.getBinding()).flPageBanner;
        rd.k(frameLayout, "binding.flPageBanner");
        // The container is emptied and hidden. h4.h and h4.j are destroyed when non-null, then all
        // four h4 fields are set to null. Only after this does super.onPause run and the preview
        // pause.
        frameLayout.removeAllViews();
        tn bannerAd = h4.h;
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
        frameLayout.setVisibility(View.GONE);
        super.onPause();
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.pause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BindingHolder binding2 = bindingHolder;
        FrameLayout flPageBanner = ((ActivityVideoFormatBinding) binding2.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        // w0.f receives the emptied container before playback restarts.
        w0.f(this, flPageBanner);
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoView.start();
    }

    @Override
    public final void q(FormatBean formatBean) {
        rd.l(formatBean, "formatBean");
        BindingHolder binding2 = bindingHolder;
        ((ActivityVideoFormatBinding) binding2.getBinding()).videoFrame.setText(formatBean.getFileName());
        // The row text is set before parsing. A non-numeric name throws NumberFormatException and
        // leaves frameRate unchanged with the raw text shown.
        int intValue = Integer.parseInt(formatBean.getFileName());
        frameRate = intValue;
        // Out-of-range values are clamped in both the field and the text: "10" becomes 15 and
        // "120" becomes 115.
        if (intValue < 15) {
            frameRate = 15;
            ((ActivityVideoFormatBinding) binding2.getBinding()).videoFrame.setText(String.valueOf(15));
        }
        int i = frameRate;
        if (i > 115) {
            frameRate = 115;
            ((ActivityVideoFormatBinding) binding2.getBinding()).videoFrame.setText(String.valueOf(115));
        }
    }

    @Override
    public final void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void s() {
        ((OtherConfimDialog) confirmDialog.getValue()).dismiss();
        // Unlike j(), which only dismisses the confirm dialog, s() also closes the screen.
        finish();
    }

    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }

    @Override
    public final void w(FormatBean formatBean) {
        rd.l(formatBean, "formatBean");
        ((ActivityVideoFormatBinding) bindingHolder.getBinding()).videoResolution.setText(formatBean.getFileName());
        formatBean.getFileName();
    }


}
