/*
 * Lets the user flip the picture of one video with the Huawei video editor SDK. initView creates
 * the editor, appends the string from the "type" intent extra as a video asset on a new lane,
 * shows the total length and stores the asset under the current play position in selectedAsset.
 * The play view, the seek bar, the two mirroring views and the confirm view each get a listener
 * holding this activity. The editor's play callbacks keep playPosition, the seek bar and the play
 * view's selected state current, and onPause and onDestroy pause and stop the editor.
 */
package com.solvalin.videoconversion.ui.activity.huawei;

import android.graphics.Color;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.ui.support.VideoMirroringClickListener;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoMirroringBinding;
import com.tencent.mm.opensdk.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 华为视频画面翻转
 */
public final class VideoMirroringActivity extends BaseActivityKt<ActivityVideoMirroringBinding> implements HuaweiVideoEditor.PlayCallback {

    /**
     * Mirrored by the play view's selected state; both end-of-playback callbacks set it to false.
     */
    public boolean isPlaying;
    /**
     * Null until initView runs, which is why onPause and onDestroy check it.
     */
    public HuaweiVideoEditor editor;

    public Long duration = 0L;
    /**
     * Updated by each onPlayProgress call; 0 before the first one.
     */
    public Long playPosition = 0L;
    public HVEAsset selectedAsset;
    public boolean isMirrored = false;
    public boolean isLooping;

    public String videoType;
    public static final y3 MIRROR_CONFIG = new y3(10, 0);


    /**
     * Long values are taken as milliseconds since the epoch, so 125000 prints 02:05; the hour is
     * not part of the pattern.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    {
        // Formatting in UTC adds no zone offset, so the label shows the raw length.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * One click listener class handles four views, each built with a different integer argument.
     */
    @Override
    public void initListener() {
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoMirroringClickListener(this, 0));
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 4));
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).tvMirroring.setOnClickListener(new VideoMirroringClickListener(this, 1));
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).tvMirroring02.setOnClickListener(new VideoMirroringClickListener(this, 2));
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).viewConfirm.setOnClickListener(new VideoMirroringClickListener(this, 3));
    }

    @Override
    public void initView() {
        videoType = getIntent().getStringExtra("type");
        editor = HuaweiVideoEditor.create(getApplicationContext());
        editor.initEnvironment();
        // From here on, the editor reports progress and playback end to the callbacks below.
        editor.setPlayCallback(this);
        editor.setDisplay(((ActivityVideoMirroringBinding) bindingHolder.getBinding()).videoPlay);

        editor.getTimeLine().appendVideoLane().appendVideoAsset(videoType);
        // Read after the asset is appended, so it covers the loaded video; also the seek bar's
        // maximum.
        duration = editor.getTimeLine().getDuration();
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).prossBar.setMax(duration.intValue());
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).endTime.setText(timeFormat.format(duration));

        // 找到当前播放位置所在的素材
        HVETimeLine timeLine = editor.getTimeLine();
        HVEAsset selectedAsset = null;
        if (timeLine != null) {
            Long cachePlayPosition = playPosition;
            HVELane lane = editor.getTimeLine().getVideoLane(0);
            Long duration = lane.getEndTime();
            // The lane's end time is past every asset's exclusive end, so that position picks the
            // last asset directly.
            if (cachePlayPosition != null && duration.longValue() == cachePlayPosition) {
                selectedAsset = lane.getAssetByIndex(lane.getAssets().size() - 1);
            } else {
                HVELane firstLane = editor.getTimeLine().getVideoLane(0);
                // With no lane the list is empty, the loop is skipped and selectedAsset stays
                // null.
                List<HVEAsset> assets = firstLane == null ? new ArrayList<HVEAsset>() : firstLane.getAssets();
                int size = assets.size();
                for (int i = 0; i < size; i++) {
                    HVELane currentLane = editor.getTimeLine().getVideoLane(0);
                    List<HVEAsset> currentAssets = currentLane == null ? new ArrayList<HVEAsset>() : currentLane.getAssets();
                    HVEAsset asset = currentAssets.get(i);
                    // Start is inclusive and end exclusive, so a position on the boundary between
                    // two assets selects the later one.
                    if (cachePlayPosition.longValue() >= asset.getStartTime() && cachePlayPosition.longValue() < asset.getEndTime()) {
                        selectedAsset = asset;
                        break;
                    }
                }
            }
        }
        // Copies the lookup result into the field the local variable shadowed.
        this.selectedAsset = selectedAsset;
    }

    @Override
    public void initData() {
        setupToolbar(((ActivityVideoMirroringBinding) bindingHolder.getBinding()).toolbar, "");
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).tvTitle.setText("视频镜像");
        View decorView = getWindow().getDecorView();
        // Content is laid out full screen behind the status bar, made transparent on the next
        // line.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (editor != null) {
            // Runs after super.onDestroy; skipped if the editor was never created.
            editor.stopEditor();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (editor != null) {
            // Stops the timeline from playing while the activity is paused.
            editor.pauseTimeLine();
        }
    }

    @Override
    public void onPlayProgress(long timeStamp) {
        Log.i("====", "onPlayProgress");
        playPosition = timeStamp;
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).prossBar.setProgress((int)timeStamp);
        // The timestamp is handed to a runnable run on the UI thread, after the seek bar is
        // updated in place.
        runOnUiThread(new ActivitySeekRunnable(5, timeStamp, this));
    }

    @Override
    public void onPlayFinished() {
        Log.i("====", "onPlayFinished");
        // Playback reached the end, so the play view is unselected again.
        isPlaying = false;
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).viewPlays.setSelected(isPlaying);
    }

    @Override
    public void onPlayStopped() {
        Log.i("====", "onPlayStopped");
        isPlaying = false;
        ((ActivityVideoMirroringBinding) bindingHolder.getBinding()).viewPlays.setSelected(isPlaying);
    }

    @Override
    public void onPlayFailed() {
    }

    
}
