/*
 * Adds a background audio track to one video using the HMS video editor, then exports the result.
 * initView creates the editor, loads the video named by the "type" intent extra onto a new video
 * lane, and publishes the editor through kx.f. Playback callbacks keep isPlaying, playPosition and
 * the seek bar in step. onActivityResult takes a picked audio path, removes the clip added by the
 * previous pick, places the new clip on an audio lane that is free at playPosition, and cuts it at
 * the timeline end. onResult starts a 1920x1080 export when it succeeds, and onPause and onDestroy
 * release the banner views and pause or stop the editor.
 */
package com.solvalin.videoconversion.ui.activity.huawei;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.huawei.hms.videoeditor.sdk.lane.HVEAudioLane;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.AddAudioExportCallback;
import com.huawei.hms.videoeditor.ui.support.FileTool;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.kx;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.n3;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.pt0;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.VideoAddAudioHwClickListener;
import com.huawei.hms.videoeditor.ui.support.uh;
import com.huawei.hms.videoeditor.ui.support.ResultCallback2;
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.w0;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudioBinding;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import com.huawei.hms.videoeditor.ui.support.TimelineLaneUtils;

public final class VideoAddAudioHwActivity extends BaseActivityKt<ActivityVideoAddAudioBinding> implements HuaweiVideoEditor.PlayCallback, ResultCallback2, sf0 {

    public static final int DEFAULT_VALUE2;

    /**
     * Created in initView, which must run before any playback, audio or export call. It is paused
     * in onPause and stopped in onDestroy.
     */
    public HuaweiVideoEditor editor;

    /**
     * Set to true by the first progress callback after the stored "isVideoPlaying" flag is raised,
     * and set to false on finish or stop. It is mirrored in the play view's selected state.
     */
    public boolean isPlaying;

    /**
     * The last position reported by onPlayProgress, in the editor's time units. It starts at 0,
     * and it is used as the start time for a newly picked audio clip.
     */
    public Long playPosition = 0L;

    public Long timelineDuration = 0L;

    /**
     * Passed straight to appendVideoAsset as the video to load, and may be null if the extra is
     * missing.
     */
    public String editType;

    /**
     * The long is formatted as a duration in milliseconds in UTC, so no zone offset applies;
     * hours are dropped: 3,725,000 ms (1h 2m 5s) shows "02:05".
     */
    public final SimpleDateFormat timeFormat = createUtcFormat("mm:ss");

    private static SimpleDateFormat createUtcFormat(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * The clip added by the last accepted pick. It is null before any pick, and also null when no
     * lane could take the clip, in which case the next pick removes nothing.
     */
    public HVEAudioAsset audioAsset;

    /**
     * The clip under playPosition at the time initView ran, or null if none matches.
     */
    public HVEAsset currentAsset;

    public final mi0 permissionHelper = new mi0(new uh(VideoAddAudioHwActivity.this, 6));

    /**
     * Passed to every share call and, for non-OK activity results, to mm0.f.
     */
    public final n3 resultCallback = new n3(this, 3);

    static {
        DEFAULT_VALUE2 = 0;
    }

    @Override
    public final void initView() {
        editType = getIntent().getStringExtra("type");
        // The environment is initialized and the callback and display are set before the lane is
        // filled, so playback output has a surface.
        editor = HuaweiVideoEditor.create(getApplicationContext());
        editor.initEnvironment();
        editor.setPlayCallback(this);
        editor.setDisplay(((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).videoPlay);
        editor.getTimeLine().appendVideoLane().appendVideoAsset(editType);
        // The duration is read after the video is appended, so it covers the loaded clip.
        timelineDuration = editor.getTimeLine().getDuration();
        BindingHolder instance = kx.f;
        // Stored as a WeakReference in kx.f's value field, so that holder does not keep the editor
        // alive after this screen ends.
        instance.value = new WeakReference<>(editor);
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).prossBar.setMax(timelineDuration.intValue());
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).endTime.setText(timeFormat.format(timelineDuration));
        HVETimeLine timeLine = editor.getTimeLine();
        HVEAsset foundAsset = null;
        if (timeLine != null) {
            Long position = playPosition;
            HVELane videoLane = editor.getTimeLine().getVideoLane(0);
            long laneEndTime = videoLane.getEndTime();
            // Clip ranges are half-open [start, end), so a position equal to the lane's end would
            // match no clip. That case takes the last clip instead. With clips at [0,5000) and
            // [5000,9000), position 5000 selects the second clip and position 9000 takes the else
            // branch.
            if (position == null || position != laneEndTime) {
                // Find the video clip under the current play position
                HVELane firstLane = editor.getTimeLine().getVideoLane(0);
                List<HVEAsset> assets = firstLane == null ? new ArrayList<>() : firstLane.getAssets();
                for (int i = 0; i < assets.size(); i++) {
                    // The lane and its asset list are fetched again on every pass, and the loop
                    // stops at the first match.
                    HVELane firstLane1 = editor.getTimeLine().getVideoLane(0);
                    List<HVEAsset> assets1 = firstLane1 == null ? new ArrayList<>() : firstLane1.getAssets();
                    HVEAsset affectedAsset = assets1.get(i);
                    assert position != null;
                    long longValue = position;
                    assert affectedAsset != null;
                    if (longValue >= affectedAsset.getStartTime() && longValue < affectedAsset.getEndTime()) {
                        foundAsset = affectedAsset;
                        break;
                    }
                }
            } else {
                // The last clip sits at index size minus one.
                foundAsset = videoLane.getAssetByIndex(videoLane.getAssets().size() - 1);
            }
        }
        currentAsset = foundAsset;
        // Sticky observation means a value already posted on "WX_CODE_SHARE" is delivered as soon
        // as this activity observes.
        LiveDataBus.getChannel("WX_CODE_SHARE").observeSticky(this, new uy(new pt0(this, 8), 5));
    }

    @Override
    public final void initData() {
        setupToolbar(((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).toolbar, "");
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).tvTitle.setText("视频配乐");
        // Lay the content out behind a transparent status bar
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public final void initListener() {
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoAddAudioHwClickListener(VideoAddAudioHwActivity.this, 0));
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(VideoAddAudioHwActivity.this, 2));
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).tvAdd.setOnClickListener(new VideoAddAudioHwClickListener(VideoAddAudioHwActivity.this, 1));
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).tvVol.setOnClickListener(new VideoAddAudioHwClickListener(VideoAddAudioHwActivity.this, 2));
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).viewConfirm.setOnClickListener(new VideoAddAudioHwClickListener(VideoAddAudioHwActivity.this, 3));
    }

    /**
     * Shows the loading dialog first. The output path comes from a new timestamped video entry
     * passed through kx.l, and String.valueOf turns a null result into the text "null". The same
     * string is given both to the export callback and as the export target.
     */
    public final void exportVideo2() {
        showLoadingDialog("正在操作中...");
        String str = String.valueOf(kx.l(this, FileTool.insertTimestampedVideoUri(this, "视频添加音频")));
        HVEVideoProperty hVEVideoProperty = new HVEVideoProperty(1920, 1080);
        new HVEExportManager().exportVideo(editor, new AddAudioExportCallback(VideoAddAudioHwActivity.this, str), hVEVideoProperty, str);
    }

    @Override
    public final void b() {
        ShareUtil.shareToQZone(this, resultCallback);
    }

    @Override
    public final void onResult(boolean success, String step, Integer duration) {
        if (success) {
            exportVideo2();
            String action = "WATCH_TV_VIDEO_ADDAUDIO";
            if (!TextUtils.isEmpty(action)) {
                pt.A(0, "WATCH_TV_VIDEO_ADDAUDIO", 1, action);
            }
        } else {
            Log.i("=====", "VideoStep:" + step);
        }
    }

    @Override
    public final void n() {
        ShareUtil.shareToQQFriend(this, resultCallback);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String videoPath = data.getStringExtra("path");
            // Remove the previously added audio track
            if (audioAsset != null) {
                HVETimeLine timeLine = editor.getTimeLine();
                if (audioAsset != null && audioAsset.getType() == HVEAsset.HVEAssetType.AUDIO) {
                    HVELane hveLane = timeLine.getAudioLane(audioAsset.getLaneIndex());
                    if (hveLane != null) {
                        hveLane.removeAsset(audioAsset.getIndex());
                    }
                }
            }
            // The shown name is the text between the positions fi0.J returns for "/" and ".", and
            // it stays empty if either position is -1.
            int startIndex = fi0.J(videoPath, "/", 6);
            int endIndex = fi0.J(videoPath, ".", 6);
            String rx = "";
            if (startIndex != -1 && endIndex != -1) {
                rx = videoPath.substring(startIndex + 1, endIndex);
            }
            ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).tvName.setText(rx);
            long position = playPosition;

            HVEAudioAsset hveAudioAsset = null;
            HVETimeLine timeLine = editor.getTimeLine();
            HVEAudioLane audioFreeLane = null;
            if (timeLine != null) {
                // A negative play position falls back to the timeline's current time.
                if (position < 0L) {
                    position = timeLine.getCurrentTime();
                }
                long endTime = timeLine.getEndTime();
                // Lanes are tested for clips overlapping only the span from position to position
                // plus 100.
                long position3 = position + 100L;
                HuaweiVideoEditor appHelper = editor;
                endTime = timeLine.getEndTime();
                Application context = getApplication();
                // Use the first audio lane with no clip overlapping the insert range, else append a new lane if allowed
                findLane:
                {
                    // Breaking out of findLane ends the search with the chosen lane. If the
                    // editor, timeline or application is null, no lane is chosen and no audio is
                    // added.
                    if (appHelper != null && appHelper.getTimeLine() != null && context != null) {
                        List<HVEAudioLane> allAudioLane = appHelper.getTimeLine().getAllAudioLane();

                        int index = 0;
                        nextLane:
                        while (index < allAudioLane.size()) {
                            HVEAudioLane hveLane = allAudioLane.get(index);
                            List<HVEAsset> assets = hveLane.getAssets();
                            if (!assets.isEmpty()) {
                                for (HVEAsset hveAudioAsset2 : assets) {
                                    // A lane is busy if a clip lies inside the span, contains
                                    // position, or contains position plus 100 at its end. For
                                    // example, with position 2000, a clip from 1500 to 2050 blocks
                                    // the lane, but a clip starting at 2100 does not, because 2100
                                    // > 2100 is false.
                                    if (position <= hveAudioAsset2.getStartTime() && position3 >= hveAudioAsset2.getEndTime()
                                            || position >= hveAudioAsset2.getStartTime() && position < hveAudioAsset2.getEndTime()
                                            || position3 > hveAudioAsset2.getStartTime() && position3 <= hveAudioAsset2.getEndTime()) {
                                        ++index;
                                        continue nextLane;
                                    }
                                }
                            }
                            // A lane with no clips, or with none overlapping the span, is taken at
                            // once, and earlier lanes win.
                            audioFreeLane = hveLane;
                            break findLane;
                        }

                        // A new audio lane is appended only when TimelineLaneUtils.canAddAudioLane allows it.
                        if (TimelineLaneUtils.canAddAudioLane(context, appHelper)) {
                            audioFreeLane = appHelper.getTimeLine().appendAudioLane();
                        }
                    }
                }

                hveAudioAsset = audioFreeLane == null ? null : audioFreeLane.appendAudioAsset(videoPath, position);
                // Cut off the part of the audio that runs past the end of the timeline
                if (hveAudioAsset != null && hveAudioAsset.getEndTime() > endTime) {
                    // Splitting at endTime leaves two clips, and index plus 1 is the part after
                    // the end, which is removed. With a 60000 end and a 30000-long clip placed at
                    // 50000, the 20000 tail is dropped.
                    audioFreeLane.splitAsset(hveAudioAsset.getIndex(), endTime);
                    audioFreeLane.removeAsset(hveAudioAsset.getIndex() + 1);
                }
            }
            audioAsset = hveAudioAsset;
        } else {
            mm0.f(requestCode, resultCode, data, resultCallback);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The editor is stopped on destroy so its resources are released.
        if (editor != null) {
            editor.stopEditor();
        }
    }

    @Override
    public final void onPause() {
        FrameLayout frameLayout = ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).flPageBanner;
        frameLayout.removeAllViews();
        tn bannerAd = h4.h;
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        h4.h = null;
        h4.d = null;
        UnifiedBannerView unifiedBanner = h4.j;
        if (unifiedBanner != null) {
            unifiedBanner.destroy();
        }
        h4.j = null;
        h4.i = null;
        frameLayout.setVisibility(View.GONE);
        super.onPause();
        if (editor != null) {
            // Playback is paused after the superclass call, and only if initView created an
            // editor.
            editor.pauseTimeLine();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FrameLayout frameLayout = ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).flPageBanner;
        w0.f(this, frameLayout);
    }

    @Override
    public final void onPlayFailed() {
    }

    @Override
    public final void onPlayFinished() {
        com.tencent.mm.opensdk.utils.Log.i("====", "onPlayFinished");
        isPlaying = false;
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).viewPlays.setSelected(isPlaying);
    }

    @Override
    public final void onPlayProgress(long v) {
        com.tencent.mm.opensdk.utils.Log.i("====", "onPlayProgress");
        MMKV store = AppConfig.mmkv;
        if (store.decodeBool("isVideoPlaying")) {
            isPlaying = true;
            ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).viewPlays.setSelected(isPlaying);
            AppConfig.put(Boolean.FALSE, "isVideoPlaying");
        }
        playPosition = v;
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).prossBar.setProgress((int) v);
        // The same position is handed to an ActivitySeekRunnable run on the UI thread.
        runOnUiThread(new ActivitySeekRunnable(2, v, VideoAddAudioHwActivity.this));
    }

    @Override
    public final void onPlayStopped() {
        com.tencent.mm.opensdk.utils.Log.i("====", "onPlayStopped");

        isPlaying = false;
        ((ActivityVideoAddAudioBinding) bindingHolder.getBinding()).viewPlays.setSelected(isPlaying);
    }

    @Override
    public final void r() {
        ShareUtil.shareToWeChatFriend(this);
    }

    @Override
    public final void t() {
        ShareUtil.shareToWeChatTimeline(this);
    }

}
