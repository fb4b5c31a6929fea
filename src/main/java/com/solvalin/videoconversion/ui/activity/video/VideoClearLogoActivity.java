/*
 * Plays a chosen video, lets the user place up to three rectangles over it, and exports a copy
 * with those rectangles blurred by a chain of ffmpeg delogo filters. initView reads the video path
 * from the "type" intent extra, and initListener starts playback and attaches the prepared and
 * layout listeners. exportVideo reads the video's displayed size, converts each on-screen
 * rectangle from view pixels to video pixels through the llCe container's size, and builds a
 * filter_complex argument string. That string goes to nu.a with a ProcessCallback holding the
 * destination path. A successful onResult starts the export, and onPause stores the playback
 * position for onRestart to seek back to.
 */
package com.solvalin.videoconversion.ui.activity.video;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.ProcessCallback;
import com.huawei.hms.videoeditor.ui.support.OverlayLayoutListener;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.hu;
import com.huawei.hms.videoeditor.ui.support.VideoClearLogoClickListener;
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
import com.huawei.hms.videoeditor.ui.support.w0;
import com.huawei.hms.videoeditor.ui.support.VideoPreparedListener;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoClearLogoBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

public final class VideoClearLogoActivity extends BaseActivityKt<ActivityVideoClearLogoBinding> implements sf0, ResultCallback2 {
    public static final y3 DEFAULT_PARAMS = new y3(29, 0);
    /**
     * Size and left/top offset of the second and third rectangles in video pixels. exportVideo
     * refills them only when logoRegionCount reaches 2 or 3; otherwise they keep earlier values
     * and no format string reads them.
     */
    public double cutHeight2;
    public double cutWidth2;
    public double cutHeight3;
    public double cutWidth3;
    public boolean initialized;
    public double left2;
    public double left3;
    /**
     * Number of rectangles put into the export. exportVideo builds a filter string and a -map
     * label only for 1, 2 or 3.
     */
    public int logoRegionCount = 1;
    /**
     * Milliseconds saved from the player in onPause and passed to seekTo in onRestart.
     */
    public int playbackPosition;
    public final mi0 exportTask = new mi0(new uh(this, 11));
    public final UiTaskRunnable hideControlsTask = new UiTaskRunnable(this, 11);
    public final n3 resultCallback = new n3(this, 8);
    public final Handler handler = new Handler();
    public String videoPath = "";
    /**
     * With UTC as the zone, a millisecond position prints as elapsed time with no local offset, so
     * 75000 gives "01:15".
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    /**
     * Set by exportVideo after the rotation swap, so they hold the size as displayed. They stay 0
     * until the first export.
     */
    public int videoHeight;
    public int videoWidth;
    public double top2;
    public double top3;

    @Override
    public final void onPause() {
        // The banner container is emptied, both banner objects kept in h4 are destroyed and their
        // references set to null, and the container is hidden, all before super.onPause.
        FrameLayout flPageBanner = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        flPageBanner.removeAllViews();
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
        // 8 is View.GONE, so the container also takes no layout space.
        flPageBanner.setVisibility(8);
        super.onPause();
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_play);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_play)");
        ((ActivityVideoClearLogoBinding) pt.e(drawable, 0, 0, drawable.getMinimumWidth(), this.bindingHolder)).viewPlays.setImageDrawable(drawable);
        // Read after the play icon is shown, so onRestart can resume from the same frame.
        this.playbackPosition = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).videoPlayer.getCurrentPosition();
    }

    public VideoClearLogoActivity() {
        super();
    }

    /**
     * The five buttons share one listener class, and the second argument (0 to 4) tells them
     * apart.
     */
    @Override
    public final void initData() {
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoClearLogoClickListener(this, 0));
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).viewHt.setOnClickListener(new VideoClearLogoClickListener(this, 1));
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).btnJian.setOnClickListener(new VideoClearLogoClickListener(this, 2));
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).btnJia.setOnClickListener(new VideoClearLogoClickListener(this, 3));
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).saveVideo.setOnClickListener(new VideoClearLogoClickListener(this, 4));
    }

    @Override
    public final void initView() {
        View decorView = getWindow().getDecorView();
        rd.k(decorView, "activity.window.decorView");
        // 1280 is SYSTEM_UI_FLAG_LAYOUT_STABLE plus SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, so the
        // layout draws under the status bar, which the next line makes transparent.
        decorView.setSystemUiVisibility(1280);
        getWindow().setStatusBarColor(0);
        this.videoPath = getIntent().getStringExtra("type");
        // Because the activity is the lifecycle owner, the observer receives "WX_CODE_SHARE"
        // values only while the activity is active.
        LiveDataBus.getChannel("WX_CODE_SHARE").observe(this, new uy(new pt0(this, 15), 13));
    }

    @Override
    public final void initListener() {
        Toolbar toolbar = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).toolbar;
        rd.k(toolbar, "binding.toolbar");
        setupToolbar(toolbar, "画面马赛克");
        // A failing setVideoPath or start is only printed, and the listeners below are still
        // attached.
        try {
            ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).videoPlayer.setVideoPath(this.videoPath);
            ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).videoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).videoPlayer.setOnPreparedListener(new VideoPreparedListener(this, 2));
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).videoPlayer.addOnLayoutChangeListener(new OverlayLayoutListener(this, 2));
    }

    /**
     * Runs synchronously up to handing the command to nu.a. It must run after layout, because it
     * reads the sizes and positions of llCe and the cvVideo rectangles.
     */
    public final void exportVideo() {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(this.videoPath);
            // MediaMetadataRetriever keys 18 and 19 are METADATA_KEY_VIDEO_WIDTH and
            // METADATA_KEY_VIDEO_HEIGHT.
            String extractMetadata = mediaMetadataRetriever.extractMetadata(18);
            rd.i(extractMetadata);
            this.videoWidth = Integer.parseInt(extractMetadata);
            String extractMetadata2 = mediaMetadataRetriever.extractMetadata(19);
            rd.i(extractMetadata2);
            this.videoHeight = Integer.parseInt(extractMetadata2);
            // Key 24 is the rotation: a video turned by 90 or 270 degrees plays, and is boxed on
            // screen, with its stored width and height swapped.
            String rotation = mediaMetadataRetriever.extractMetadata(24);
            if ("90".equals(rotation) || "270".equals(rotation)) {
                int storedWidth = this.videoWidth;
                this.videoWidth = this.videoHeight;
                this.videoHeight = storedWidth;
            }
        } catch (IllegalArgumentException e) {
            // A source that setDataSource rejects shows the hint dialog and ends the export before
            // any loading dialog or output file is created.
            e.printStackTrace();
            showHintDialog("转换失败");
            return;
        } finally {
            try {
                // Runs on the early return as well, so the retriever is released on both paths.
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        showLoadingDialog("视频正在处理中...");

        // The Ref object carries the destination path string into the ProcessCallback built at the
        // end of this method.
        Ref.ObjectRef resultHolder = new Ref.ObjectRef();
        resultHolder.element = String.valueOf(kx.l(this, FileTool.insertShortTimestampedVideoUri(this, ".mp4", "画面马赛克")));
        // Scale factors from on-screen view size to video pixels
        double height = ((double) ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).llCe.getHeight()) / ((double) this.videoHeight);
        double width = ((double) ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).llCe.getWidth()) / ((double) this.videoWidth);
        int[] leftTopLocation = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo01.getLeftTopLocation();
        int cutHeight = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo01.getCutHeight();
        int cutWidth = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo01.getCutWidth();
        // Example: with llCe 540 wide showing a 1080-wide video, width is 0.5. A 100 px cut width
        // becomes d2 = 200, and a left edge at 30 px becomes d3 = 60 video pixels.
        double d = ((double) cutHeight) / height;
        double d2 = ((double) cutWidth) / width;
        rd.i(leftTopLocation);
        double d3 = ((double) leftTopLocation[0]) / width;
        double d4 = ((double) leftTopLocation[1]) / height;
        // A region covering the full frame is shrunk so it stays inside the video
        if (((int) d2) == this.videoWidth) {
            // Example: videoWidth 1080 and d2 = 1080.4 truncate to equal values, so d2 becomes
            // 1078.4 and the filter receives w=1078.
            d2 -= 2.0d;
        }
        if (((int) d) == this.videoHeight) {
            d -= 2.0d;
        }
        // The second rectangle is read for a count of 2 or 3, and the third only for 3.
        int i = this.logoRegionCount;
        if (i == 2 || i == 3) {
            int[] leftTopLocation2 = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo02.getLeftTopLocation();
            int cutHeight2 = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo02.getCutHeight();
            int cutWidth2 = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo02.getCutWidth();
            this.cutHeight2 = ((double) cutHeight2) / height;
            this.cutWidth2 = ((double) cutWidth2) / width;
            rd.i(leftTopLocation2);
            this.left2 = ((double) leftTopLocation2[0]) / width;
            this.top2 = ((double) leftTopLocation2[1]) / height;
            if (((int) this.cutWidth2) == this.videoWidth) {
                this.cutWidth2 -= 2.0d;
            }
            if (((int) this.cutHeight2) == this.videoHeight) {
                this.cutHeight2 -= 2.0d;
            }
        }
        if (this.logoRegionCount == 3) {
            int[] leftTopLocation3 = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo03.getLeftTopLocation();
            int cutHeight3 = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo03.getCutHeight();
            int cutWidth3 = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo03.getCutWidth();
            this.cutHeight3 = ((double) cutHeight3) / height;
            this.cutWidth3 = ((double) cutWidth3) / width;
            rd.i(leftTopLocation3);
            this.left3 = ((double) leftTopLocation3[0]) / width;
            this.top3 = ((double) leftTopLocation3[1]) / height;
            if (((int) this.cutWidth3) == this.videoWidth) {
                this.cutWidth3 -= 2.0d;
            }
            if (((int) this.cutHeight3) == this.videoHeight) {
                this.cutHeight3 -= 2.0d;
            }
        }
        rd.i(this.videoPath);
        rd.l((String) resultHolder.element, "destPath");

        // delogo offsets of zero are replaced by one
        int i3 = this.logoRegionCount;
        // The (int) casts truncate toward zero, so an offset of 0.8 becomes 0 and then 1. Widths
        // and heights get no such replacement.
        int i4 = (int) d2;
        int i5 = (int) d;
        int i6 = (int) d3;
        if (i6 == 0) {
            i6 = 1;
        }
        int i7 = (int) d4;
        if (i7 == 0) {
            i7 = 1;
        }
        int i8 = (int) this.cutWidth2;
        int i9 = (int) this.cutHeight2;
        int i10 = (int) this.left2;
        if (i10 == 0) {
            i10 = 1;
        }
        int i11 = (int) this.top2;
        if (i11 == 0) {
            i11 = 1;
        }
        int i12 = (int) this.cutWidth3;
        int i13 = (int) this.cutHeight3;
        int i14 = (int) this.left3;
        if (i14 == 0) {
            i14 = 1;
        }
        int i15 = (int) this.top3;
        if (i15 == 0) {
            i15 = 1;
        }
        // Each delogo reads the previous label ([0:v] to [v1] to [v2] to [v3]), while audio passes
        // through volume=1 as [a1]. One rectangle at 60,40 sized 200x80 gives
        // "[0:v]delogo=x=60:y=40:w=200:h=80[v1];[0:a]volume=1[a1]".
        String str = "";
        if (i3 == 1) {
            Object[] objArr = {Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i4), Integer.valueOf(i5)};
            str = String.format(Locale.getDefault(), "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[0:a]volume=1[a1]", Arrays.copyOf(objArr, objArr.length));
        }
        if (i3 == 2) {
            Object[] objArr2 = {Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i10), Integer.valueOf(i11), Integer.valueOf(i8), Integer.valueOf(i9)};
            str = String.format(Locale.getDefault(), "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[v1]delogo=x=%d:y=%d:w=%d:h=%d[v2];[0:a]volume=1[a1]", Arrays.copyOf(objArr2, objArr2.length));
        }
        if (i3 == 3) {
            Object[] objArr3 = {Integer.valueOf(i6), Integer.valueOf(i7), Integer.valueOf(i4), Integer.valueOf(i5), Integer.valueOf(i10), Integer.valueOf(i11), Integer.valueOf(i8), Integer.valueOf(i9), Integer.valueOf(i14), Integer.valueOf(i15), Integer.valueOf(i12), Integer.valueOf(i13)};
            str = String.format(Locale.getDefault(), "[0:v]delogo=x=%d:y=%d:w=%d:h=%d[v1];[v1]delogo=x=%d:y=%d:w=%d:h=%d[v2];[v2]delogo=x=%d:y=%d:w=%d:h=%d[v3];[0:a]volume=1[a1]", Arrays.copyOf(objArr3, objArr3.length));
        }
        // The resulting argument order is -i input, -filter_complex filter, -vcodec libx264,
        // -acodec aac, -map video label, -map [a1], -preset superfast, then the output path.
        ArrayList<String> arrayList = CollectionsKt.arrayListOf("-i");
        String str2 = this.videoPath;
        // The quote handling here and for the output path matters because the list is joined below
        // with single spaces into one string, where a path containing a space would read as two
        // arguments.
        if (fi0.y(str2, " ")) {
            str2 = pt.C("\"", str2, "\"");
        }
        hu.D(arrayList, str2, "-filter_complex", str, "-vcodec");
        hu.D(arrayList, "libx264", "-acodec", "aac", "-map");
        // The mapped video label must be the last one the filter string produces for this count.
        if (i3 == 1) {
            arrayList.add("[v1]");
        }
        if (i3 == 2) {
            arrayList.add("[v2]");
        }
        if (i3 == 3) {
            arrayList.add("[v3]");
        }
        hu.D(arrayList, "-map", "[a1]", "-preset", "superfast");
        String str3 = (String) resultHolder.element;
        if (fi0.y(str3, " ")) {
            str3 = pt.C("\"", str3, "\"");
        }
        arrayList.add(str3);
        String join = String.join(" ", arrayList);
        rd.k(join, "join(\" \", cmdlist)");
        // Besides the tag and input path, nu.a receives the joined command and a ProcessCallback
        // built from this activity and resultHolder, which holds the destination path.
        nu.a("VIDEO_TAG_CLEARLOGO", this.videoPath, join, new ProcessCallback(this, resultHolder, 9));
    }

    @Override
    public final void b() {
        // Of the four share entry points, only the QZone and QQ calls pass resultCallback; the two
        // WeChat calls pass only the activity.
        ShareUtil.shareToQZone(this, this.resultCallback);
    }

    @Override
    public final void onResult(boolean success, String str, Integer index) {
        // Success runs the export, and the isEmpty test on a non-empty literal always passes, so
        // pt.A also runs on every success. Failure only logs the message.
        if (success) {
            exportVideo();
            if (!TextUtils.isEmpty("WATCH_TV_VIDEO_CLEARLOGO")) {
                pt.A(0, "WATCH_TV_VIDEO_CLEARLOGO", 1, "WATCH_TV_VIDEO_CLEARLOGO");
            }
        } else {
            Log.i("=====", "VideoStep:" + str);
        }
    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, this.resultCallback);
    }

    @Override
    public final void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result is handed to mm0.f together with resultCallback, after the superclass has
        // seen it.
        mm0.f(requestCode, resultCode, intent, this.resultCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pending hideControlsTask posts are dropped so they cannot run against a destroyed
        // activity.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.hideControlsTask);
        }
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // Sets ic_zt as the counterpart of the ic_play icon set in onPause, seeks back to
        // playbackPosition, resumes playback and marks cvVideo01 as restarted.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_zt);
        rd.k(drawable, "resources.getDrawable(R.mipmap.ic_zt)");
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).viewPlays.setImageDrawable(drawable);
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).videoPlayer.seekTo(this.playbackPosition);
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).videoPlayer.start();
        Log.i("====", "onRestart");
        ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).cvVideo01.restarted = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout flPageBanner = ((ActivityVideoClearLogoBinding) this.bindingHolder.getBinding()).flPageBanner;
        rd.k(flPageBanner, "binding.flPageBanner");
        // w0.f receives the same banner container that onPause empties and hides.
        w0.f(this, flPageBanner);
    }
}
