/*
 * Lets the user place text stickers over a playing video and burn them into a new MP4. initView
 * takes the video path from the "type" intent extra and starts playback. initListener sets up the
 * sticker icons and reads that same path's metadata, so it depends on videoPath having been set
 * already. When onResult reports isVip as true, exportVideoWithOverlay snapshots the sticker layer
 * to a PNG scaled to the video frame and starts an ffmpeg-style overlay command on it. onPause
 * removes the banner views and records the playback position, and onRestart uses that position to
 * reopen the video paused at the same spot.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FfmpegCommandBuilder;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.StickerTouchHandler;
import com.huawei.hms.videoeditor.ui.support.TaskCallback;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.OverlayLayoutListener;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.MultiModeHelper;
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
import com.huawei.hms.videoeditor.ui.support.vq0;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.VideoPreparedListener;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.huawei.hms.videoeditor.ui.support.yq0;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoAddTextBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

// 添加文案水印
public final class VideoAddTextActivity extends BaseActivityKt<ActivityVideoAddTextBinding> implements ResultCallback2, sf0 {
    public static final y3 REQUEST_CODE = new y3(26, 0);
    public String videoPath = "";
    /**
     * Formats a millisecond count as minutes and seconds; for example, 75000 ms becomes "01:15".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // A Date built from a duration is read in UTC so that no local offset shifts the minutes,
        // as a half-hour zone otherwise would.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * onDestroy removes any pending hideRunnable from this handler so nothing queued on it runs
     * after the activity is gone.
     */
    public final Handler handler = new Handler();
    /**
     * Holds the path of the overlay PNG written by exportVideoWithOverlay, not the path of the
     * exported MP4.
     */
    public String outputPath = "";
    /**
     * Player position in milliseconds, saved in onPause and restored with seekTo in onRestart.
     */
    public int playPosition;
    /**
     * Display width in pixels, read from the default display in initListener.
     */
    public int screenWidth;
    /**
     * Intrinsic width of the close icon drawable, taken in initListener.
     */
    public int iconWidth;
    /**
     * The displayed frame size read from the file's metadata, with its rotation applied. It is the target size the overlay PNG
     * is scaled to, so the overlay covers the whole frame.
     */
    public int videoWidth;
    public int videoHeight;
    public int previewHeight;
    public final mi0 stepHelper = new mi0(new uh(this, 9));

    public final UiTaskRunnable hideRunnable = new UiTaskRunnable(this, 9);
    public final n3 adCallback = new n3(this, 6);

    /**
     * Each of the four views gets its own vq0 instance, and only the second argument (0 to 3)
     * differs between them.
     */
    @Override
    public final void initData() {
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new vq0(this, 0));
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).viewHt.setOnClickListener(new vq0(this, 1));
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).imAddText.setOnClickListener(new vq0(this, 2));
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).saveVideo.setOnClickListener(new vq0(this, 3));
    }

    @Override
    public final void initView() {
        View decorView = this.getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        // These flags let the layout extend under the status bar, which is made transparent on the
        // next line.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // getStringExtra returns null when the intent has no "type" extra, and that null replaces
        // the empty default.
        videoPath = getIntent().getStringExtra("type");
        // Playback errors are caught and printed, so the screen still opens if the path cannot be
        // played.
        try {
            ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.setVideoPath(this.videoPath);
            ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 0));
        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, new uy(new pt0(this, 13), 11));
    }

    /**
     * The same three icon handlers are shared by the drawable-sticker and text-sticker lists,
     * which differ only in their order. After the icons are set, the frame size is read from the
     * file so the export can match it.
     */
    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "添加文字");
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).toolbar.setNavigationIcon(R.mipmap.ic_return_white);
        StickerTouchHandler scaleIcon = new StickerTouchHandler(3, ContextCompat.getDrawable(this, R.mipmap.sticker_ic_scale_white));
        scaleIcon.listener = new MultiModeHelper(2);
        StickerTouchHandler closeIcon = new StickerTouchHandler(0, ContextCompat.getDrawable(this, R.mipmap.sticker_ic_close_white));
        closeIcon.listener = new MultiModeHelper(0);
        this.iconWidth = closeIcon.drawable.getIntrinsicWidth();
        StickerTouchHandler flipIcon = new StickerTouchHandler(1, ContextCompat.getDrawable(this, R.mipmap.sticker_ic_flip_white));
        flipIcon.listener = new yq0(this);
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.setDrawableStickerIcons(CollectionsKt.listOf(new StickerTouchHandler[]{closeIcon, scaleIcon, flipIcon}));
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.setTextStickerIcons(CollectionsKt.listOf(new StickerTouchHandler[]{scaleIcon, closeIcon, flipIcon}));
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.showBorder = false;
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.invalidate();
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.showIcons = true;
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.postInvalidate();
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.config = new h4(0, 0, 0);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        // Exceptions from setDataSource or from parsing are not caught here; the finally block
        // only makes sure the retriever is released.
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        try {
            retr.setDataSource(videoPath);
            String videoWidth_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            rd.i(videoWidth_s);
            videoWidth = Integer.parseInt(videoWidth_s);
            String videoHeight_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            rd.i(videoHeight_s);
            videoHeight = Integer.parseInt(videoHeight_s);
            String rotation_s = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // The literal comes first in each comparison, so a missing rotation value is a plain
            // no-swap. For example, a 1920x1080 stream tagged 90 ends up as videoWidth 1080 and
            // videoHeight 1920.
            if ("90".equals(rotation_s) || "270".equals(rotation_s)) {
                int w = videoWidth;
                videoWidth = videoHeight;
                videoHeight = w;
            }
        } finally {
            try {
                retr.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.addOnLayoutChangeListener(new OverlayLayoutListener(this, 1));
    }

    /**
     * Works in three steps: snapshot mDrawView to a bitmap, stretch it to the video frame size and
     * save it as a PNG, then build and hand off the overlay command. An IOException while saving
     * the PNG ends the method before any command is built.
     */
    public final void exportVideoWithOverlay() {
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.handlingSticker = null;
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).stickerView.invalidate();
        // The bitmap takes mDrawView's current size; if the view has not been laid out, a zero
        // width or height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(((ActivityVideoAddTextBinding) bindingHolder.getBinding()).mDrawView.getWidth(), ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).mDrawView.getHeight(), Bitmap.Config.ARGB_8888);
        rd.k(b, "createBitmap(\n          …g.ARGB_8888\n            )");
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).mDrawView.draw(new Canvas(b));
        Matrix matrix = new Matrix();
        // Width and height are scaled separately to reach the exact frame size. For example, a
        // 1080x608 view with a 1920x1080 video gives factors of about 1.778 and 1.776, so the
        // result is 1920x1080.
        matrix.postScale(((float) videoWidth) * 1.0f / ((float) b.getWidth()), ((float) videoHeight) * 1.0f / ((float) b.getHeight()));
        // The filter flag set to true gives a smoothed resample instead of blocky pixels.
        b = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), matrix, true);
        rd.k(b, "createBitmap(bitmap, 0, …map.height, matrix, true)");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd_HHmmss");
        java.util.Date date = new java.util.Date(System.currentTimeMillis());
        // The file name is the current time in yyMMdd_HHmmss form followed by "logo".
        String path = String.valueOf(kx.l(this, FileTool.insertRenamedImageUri(this, ".png", dateFormat.format(date) + "logo")));
        outputPath = path;
        File file = new File(this.outputPath);
        // If writing fails, the "转换失败" hint is shown and no video command is started.
        try (java.io.BufferedOutputStream bos = new java.io.BufferedOutputStream(new java.io.FileOutputStream(file))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, bos);
            bos.flush();
            bos.close();
        } catch (java.io.IOException e) {
            e.printStackTrace();
            showHintDialog("转换失败");
            return;
        }
        String pngPath = outputPath;
        if (pngPath != null) {
            ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.pause();
            showLoadingDialog("视频正在处理中...");
            // The MP4 path is kept in a Ref.ObjectRef and given to TaskCallback together with the
            // PNG path.
            Ref.ObjectRef mp4RealPath = new Ref.ObjectRef();
            mp4RealPath.element = String.valueOf(kx.l(this, FileTool.insertShortTimestampedVideoUri(this, ".mp4", "添加文字")));
            String videoPath = this.videoPath;
            rd.i(videoPath);
            // An overlay with no offset is placed at the top-left corner, which lines up because
            // the PNG has the full frame size. Audio is copied unchanged and video is re-encoded
            // with libx264 because its pixels change. The arguments are joined into one
            // space-separated string, so every path goes through
            // FfmpegCommandBuilder.quoteVideoPath first.
            String[] strArr = new String[]{"-i", FfmpegCommandBuilder.quoteVideoPath(videoPath), "-i", FfmpegCommandBuilder.quoteVideoPath(pngPath), "-filter_complex", "overlay", "-acodec", "copy", "-vcodec", "libx264", FfmpegCommandBuilder.quoteVideoPath((String) mp4RealPath.element)};
            nu.a("VIDEO_TAG_ADDTEXT", videoPath, String.join(" ", strArr), new TaskCallback(pngPath, this, mp4RealPath));
        }
    }

    /**
     * One of four share entry points; this one goes to QZone, with adCallback passed along.
     */
    @Override
    public final void b() {
        ShareUtil.shareToQZone(this, adCallback);
    }

    /**
     * When isVip is true the export starts first, and pt.A is then called whether or not the PNG
     * was written. The link is a non-empty literal, so the TextUtils check always passes. When
     * isVip is false, only the source is logged.
     */
    @Override
    public final void onResult(boolean isVip, String from, Integer result) {
        if (isVip) {
            exportVideoWithOverlay();
            String link = "WATCH_TV_VIDEO_ADDTEXT";
            if (!TextUtils.isEmpty(link)) {
                pt.A(0, link, 1, link);
            }
        } else {
            Log.i("=====", "VideoStep:" + from);
        }
    }

    /**
     * Share entry point for a QQ friend, with the same adCallback.
     */
    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, adCallback);
    }

    /**
     * The result is passed on to mm0.f together with adCallback after the superclass has handled
     * it.
     */
    @Override
    public final void onActivityResult(int requestCode, int i, Intent intent) {
        super.onActivityResult(requestCode, i, intent);
        mm0.f(requestCode, i, intent, adCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(hideRunnable);
        }
    }

    /**
     * Empties the banner container and destroys any banner held in the static h4 fields, then
     * clears those fields and hides the container. After that it switches the play button to the
     * play icon and saves the player position for onRestart.
     */
    @Override
    public final void onPause() {
        FrameLayout flPageBanner = ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
        if (h4.h != null) {
            tn bannerAd = h4.h;
            bannerAd.destroy();
        }
        h4.h = null;
        h4.d = null;
        if (h4.j != null) {
            UnifiedBannerView unifiedBannerView = h4.j;
            unifiedBannerView.destroy();
        }
        h4.j = null;
        h4.i = null;
        flPageBanner.setVisibility(View.GONE);
        super.onPause();
        Drawable drawable = this.getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        ((ActivityVideoAddTextBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), this.bindingHolder)).viewPlays.setImageDrawable(drawable);
        playPosition = ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.getCurrentPosition();
    }

    /**
     * Starting and then pausing reloads the video, and seekTo moves it back to the position saved
     * in onPause, so the user sees the same frame with playback stopped.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.setVideoPath(videoPath);
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.start();
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.pause();
        ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).videoPlayer.seekTo(playPosition);
    }

    /**
     * Each time the screen comes back, the banner container is handed to w0.f.
     */
    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityVideoAddTextBinding) bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        w0.f(this, flPageBanner);
    }

    /**
     * Share entry point for a WeChat friend; unlike the QQ entry points, it takes no callback.
     */
    @Override
    public final void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

    /**
     * Share entry point for the WeChat timeline.
     */
    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }
}
