/*
 * Click listener for VideoStepHwActivity whose action code picks one of five actions. 0 toggles
 * play and pause on the editor timeline, and 1 clears the selected curve speed. 2 and 3 switch to
 * the general and curve speed views. Any other code exports the edited video at 1920 by 1080 to a
 * new timestamped file. Case 0 reads and writes the activity's isPlaying, currentTime and
 * duration. Case 1 resets the adapter selection, curveName and curvePoints.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.solvalin.videoconversion.databinding.ActivityVideoStepHwBinding;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;
import com.solvalin.videoconversion.ui.adapter.CurveSpeedItemAdapter;

public final class VideoStepClickListener2 implements View.OnClickListener{
    
    public final int action;
    public final VideoStepHwActivity activity;
    
    public VideoStepClickListener2(VideoStepHwActivity activity, int action)
    {
        this.action = action;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View view)
    {
        VideoStepHwActivity activity = this.activity;
        
        switch(this.action)
        {
            case 0:
            {
                y3 helper = VideoStepHwActivity.helper;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // The play flag is flipped first, and the play button's selected state then
                // mirrors the new value.
                activity.isPlaying ^= true;
                ((ActivityVideoStepHwBinding) activity.bindingHolder.getBinding()).viewPlays.setSelected(activity.isPlaying);
                Long currentTime = activity.currentTime;
                HuaweiVideoEditor editor = activity.huaweiVideoEditor;
                NullChecks.checkNotNull(editor);
                long timelineDuration = editor.getTimeLine().getDuration();
                // If playback stopped exactly at the timeline end, currentTime is rewound to 0, so
                // the next play starts from the beginning.
                if (currentTime != null && currentTime.longValue() == timelineDuration) {
                    activity.currentTime = 0L;
                }
                if (activity.isPlaying) {
                Long totalTime = activity.duration;
                NullChecks.checkNotNull(totalTime);
                long total = totalTime;
                Long position = activity.currentTime;
                NullChecks.checkNotNull(position);
                // It also rewinds when fewer than 33 remain before duration: with duration 10000
                // and position 9980 the gap is 20, so currentTime resets to 0.
                if (total - position < 33L) {
                    activity.currentTime = 0L;
                }
                HuaweiVideoEditor seekEditor = activity.huaweiVideoEditor;
                NullChecks.checkNotNull(seekEditor);
                Long seekTime = activity.currentTime;
                NullChecks.checkNotNull(seekTime);
                // Playback resumes by seeking the timeline to currentTime and passing a dt0
                // callback built from this activity with code 3.
                seekEditor.seekTimeLine(seekTime.longValue(), new dt0(activity, 3));
                } else {
                HuaweiVideoEditor pauseEditor = activity.huaweiVideoEditor;
                NullChecks.checkNotNull(pauseEditor);
                // Pausing leaves currentTime unchanged, so the next play resumes from it unless
                // one of the rewind rules above applies.
                pauseEditor.pauseTimeLine();
                }
                break;
            }
                
            case 1:
            {
                y3 helper = VideoStepHwActivity.helper;
                NullChecks.checkParameterNotNull(activity, "this$0");
                View cancelView = activity.cancelLayout;
                NullChecks.checkNotNull(cancelView);
                // The cancel item is labelled and marked selected before the check below, so it
                // shows as the active no-curve choice.
                cancelView.setContentDescription("无滤镜");
                cancelView = activity.cancelLayout;
                NullChecks.checkNotNull(cancelView);
                cancelView.setSelected(true);
                cancelView = activity.cancelLayout;
                NullChecks.checkNotNull(cancelView);
                // The reset runs only while the cancel item is selected, which the line above has
                // just set.
                if (cancelView.isSelected()) {
                CurveSpeedItemAdapter adapter = activity.curveSpeedAdapter;
                NullChecks.checkNotNull(adapter);
                // The old position is kept so that only that row is redrawn; -1 means no row was
                // selected, and nothing is refreshed.
                int old = adapter.selectedPosition;
                adapter = activity.curveSpeedAdapter;
                NullChecks.checkNotNull(adapter);
                adapter.selectedPosition = -1;
                if (old != -1) {
                    RecyclerView.Adapter changedAdapter = activity.curveSpeedAdapter;
                    NullChecks.checkNotNull(changedAdapter);
                    changedAdapter.notifyItemChanged(old);
                }
                // The stored curve name and points are cleared first, and then
                // applyCurveSpeed(null, null) applies the no-curve state.
                activity.curveName = null;
                activity.curvePoints.clear();
                activity.applyCurveSpeed(null, null);
                }
                break;
            }
                
            case 2:
            {
                y3 helper = VideoStepHwActivity.helper;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.showGeneralSpeedView();
                break;
            }
                
            case 3:
            {
                y3 helper = VideoStepHwActivity.helper;
                NullChecks.checkParameterNotNull(activity, "this$0");
                activity.showCurveSpeedView();
                break;
            }
                
            default:
            {
                y3 helper = VideoStepHwActivity.helper;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // The loading dialog is shown before the output path is created and the export
                // starts.
                activity.showLoadingDialog("正在操作中...");
                // The output path is built from a newly inserted timestamped video URI, passed
                // through kx.l and turned into a String.
                String outputPath = String.valueOf(kx.l(activity, FileTool.insertTimestampedVideoUri(activity, "视频调速")));
                // The export size is fixed at 1920 by 1080 whatever the source size. A new
                // HVEExportManager exports the editor to outputPath, and SpeedExportCallback
                // receives the same path.
                HVEVideoProperty property = new HVEVideoProperty(1920, 1080);
                (new HVEExportManager()).exportVideo(activity.huaweiVideoEditor, new SpeedExportCallback(activity, outputPath), property, outputPath);
                break;
            }
        }
    }
}
