/*
 * Lets the user trim the time range of one video with the Huawei video editor SDK. initView
 * creates the editor, appends the string from the "type" intent extra as a video asset on a new
 * lane, shows the total length, finds the asset under the current play position and hands it to
 * the crop view and track view. Listeners set in initListener react to play, seek, crop, touch and
 * confirm input. The editor's play callbacks keep playPosition, the seek bar and the play view's
 * selected state current. onPause pauses the editor and onDestroy stops it.
 */
package com.solvalin.videoconversion.ui.activity.huawei;

import android.graphics.Color;
import android.view.View;

import com.huawei.hms.videoeditor.sdk.HVETimeLine;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.asset.HVEAsset;
import com.huawei.hms.videoeditor.sdk.asset.HVEVideoAsset;
import com.huawei.hms.videoeditor.sdk.lane.HVELane;
import com.huawei.hms.videoeditor.ui.support.EditorSeekBarListener;
import com.huawei.hms.videoeditor.ui.support.VideoCutTimeHwClickListener;
import com.huawei.hms.videoeditor.ui.support.EditorTouchListener;
import com.huawei.hms.videoeditor.ui.support.CutTimeCallback;
import com.huawei.hms.videoeditor.ui.support.ActivitySeekRunnable;
import com.huawei.hms.videoeditor.ui.support.y3;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeHwBinding;
import com.tencent.mm.opensdk.utils.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * 华为视频时长裁剪
 */
public final class VideoCutTimeHwActivity extends BaseActivityKt<ActivityVideoCutTimeHwBinding> implements HuaweiVideoEditor.PlayCallback {

    /**
     * True while playback runs; the play view's selected state mirrors it, and both
     * end-of-playback callbacks reset it to false.
     */
    public boolean isPlaying;
    
    /**
     * Created in initView, so it is null before then; the lifecycle methods below check for that.
     */
    public HuaweiVideoEditor editor;

    public Long duration = 0L;
    /**
     * Last timestamp reported by onPlayProgress; holds 0 until the first progress callback.
     */
    public Long playPosition = 0L;
    public HVEAsset selectedAsset;
    public boolean isTrimmed;
    public String videoType;
    public static final y3 CUT_CONFIG = new y3(9, 0);
    /**
     * A Long passed to format is read as epoch milliseconds, so 83500 becomes 01:23; hours are not
     * shown, so 3700000 shows 01:40.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // UTC keeps the device's zone offset out of the labels; a zone with a half-hour offset
        // would otherwise add 30 minutes to each one.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * The same click listener class serves the play view and the confirm view, built with
     * different integer arguments.
     */
    @Override
    public void initListener() {
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).viewPlays.setOnClickListener(new VideoCutTimeHwClickListener(this, 0));
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).prossBar.setOnSeekBarChangeListener(new EditorSeekBarListener(this, 3));
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).mVideoCropView.setCutVideoListener(new CutTimeCallback(this));
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).mVideoCropView.setOnTouchListener(new EditorTouchListener(this, 0));
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).viewConfirm.setOnClickListener(new VideoCutTimeHwClickListener(this, 1));
    }

    @Override
    public void initView() {
        videoType = getIntent().getStringExtra("type");
        editor = HuaweiVideoEditor.create(getApplicationContext());
        editor.initEnvironment();
        // Registering here routes the progress, finished and stopped callbacks below to this
        // activity.
        editor.setPlayCallback(this);
        editor.setDisplay(((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).videoPlay);

        // Creates the only video lane, which the lookup below reads as lane 0.
        editor.getTimeLine().appendVideoLane().appendVideoAsset(videoType);
        // The seek bar runs from 0 to this length cast to int, so timestamps from onPlayProgress
        // can be set as progress directly.
        duration = editor.getTimeLine().getDuration();
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).prossBar.setMax(duration.intValue());
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).endTime.setText(timeFormat.format(duration));

        // 找到当前播放位置所在的素材
        HVETimeLine timeLine = editor.getTimeLine();
        HVEAsset selectedAsset = null;
        if (timeLine != null) {
            Long cachePlayPosition = playPosition;
            HVELane lane = editor.getTimeLine().getVideoLane(0);
            Long duration = lane.getEndTime();
            // A position exactly at the lane's end lies outside every asset's half-open
            // start-to-end range, so the last asset is taken instead; with assets at 0–5000 and
            // 5000–12000, position 12000 selects the second.
            if (cachePlayPosition != null && duration.longValue() == cachePlayPosition) {
                selectedAsset = lane.getAssetByIndex(lane.getAssets().size() - 1);
            } else {
                HVELane firstLane = editor.getTimeLine().getVideoLane(0);
                // A missing lane gives an empty list, so the loop runs zero times and
                // selectedAsset stays null.
                List<HVEAsset> assets = firstLane == null ? new ArrayList<HVEAsset>() : firstLane.getAssets();
                int size = assets.size();
                for (int i = 0; i < size; i++) {
                    HVELane currentLane = editor.getTimeLine().getVideoLane(0);
                    List<HVEAsset> currentAssets = currentLane == null ? new ArrayList<HVEAsset>() : currentLane.getAssets();
                    HVEAsset asset = currentAssets.get(i);
                    // End times are exclusive, so in the example above position 5000 matches the
                    // second asset, not the first.
                    if (cachePlayPosition.longValue() >= asset.getStartTime() && cachePlayPosition.longValue() < asset.getEndTime()) {
                        selectedAsset = asset;
                        break;
                    }
                }
            }
        }
        // The local variable shadows the field until here; only this line stores the result.
        this.selectedAsset = selectedAsset;

        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).mVideoCropView.init(selectedAsset.getDuration(), selectedAsset.getOriginLength(), selectedAsset.getTrimIn(), selectedAsset.getTrimOut());
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).videoTrackView.setVideoAsset((HVEVideoAsset)selectedAsset);
    }

    @Override
    public void initData() {
        // The toolbar gets an empty title because the visible title is set on tvTitle instead.
        setupToolbar(((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).toolbar, "");
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).tvTitle.setText("时长裁剪");
        View decorView = getWindow().getDecorView();
        // Lets the content lay out behind the status bar, which the next line makes transparent.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onDestroy() {
        // The null check covers a destroy that happens before initView created the editor.
        super.onDestroy();
        if (editor != null) {
            editor.stopEditor();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (editor != null) {
            // Pausing the timeline stops playback while the activity is not in the foreground.
            editor.pauseTimeLine();
        }
    }

    @Override
    public void onPlayProgress(long timeStamp) {
        Log.i("====", "onPlayProgress");
        playPosition = timeStamp;
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).prossBar.setProgress((int)timeStamp);
        // The rest of the UI update for this timestamp is posted to the main thread as a runnable
        // holding this activity.
        runOnUiThread(new ActivitySeekRunnable(4, timeStamp, this));
    }

    @Override
    public void onPlayFinished() {
        Log.i("====", "onPlayFinished");
        // Clearing the flag and the selected state puts the play view back in its unselected state
        // once the timeline ends.
        isPlaying = false;
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).viewPlays.setSelected(isPlaying);
    }

    @Override
    public void onPlayStopped() {
        Log.i("====", "onPlayStopped");
        isPlaying = false;
        ((ActivityVideoCutTimeHwBinding) bindingHolder.getBinding()).viewPlays.setSelected(isPlaying);
    }

    /**
     * A failure leaves isPlaying and the play view's state unchanged.
     */
    @Override
    public void onPlayFailed() {
    }

}
