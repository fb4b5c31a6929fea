/*
 * Handles the two buttons of the proportion screen: kind 0 toggles timeline playback and any other
 * kind exports the edited video. Playback reads and resets the activity's shared isPlaying,
 * currentProgress and duration fields and drives its HuaweiVideoEditor timeline. Export shows a
 * loading dialog, builds an output path, then hands the editor, a fixed 1920 by 1080 property and
 * that path to HVEExportManager.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.solvalin.videoconversion.databinding.ActivityVideoProportionBinding;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;

public final class VideoProportionClickListener implements View.OnClickListener {

    /**
     * Button kind: 0 is play or pause, every other value is export.
     */
    public final int b;
    public final VideoProportionActivity c;

    public VideoProportionClickListener(VideoProportionActivity videoProportionActivity, int i) {
        this.b = i;
        this.c = videoProportionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.b;
        VideoProportionActivity videoProportionActivity = this.c;
        switch (i) {
            case 0:
                y3 activityLog = VideoProportionActivity.defaultParams;
                rd.l(videoProportionActivity, "this$0");
                // The flag flips first, so every later test of isPlaying sees the state after this
                // tap, and the play view's selected look mirrors it.
                videoProportionActivity.isPlaying = !videoProportionActivity.isPlaying;
                ((ActivityVideoProportionBinding) videoProportionActivity.bindingHolder.getBinding()).viewPlays.setSelected(videoProportionActivity.isPlaying);
                Long currentProgress = videoProportionActivity.currentProgress;
                HuaweiVideoEditor huaweiVideoEditor = videoProportionActivity.editor;
                rd.i(huaweiVideoEditor);
                long duration = huaweiVideoEditor.getTimeLine().getDuration();
                // A position exactly at the timeline end is rewound, so play starts over from 0
                // rather than at the end.
                if (currentProgress != null && currentProgress.longValue() == duration) {
                    videoProportionActivity.currentProgress = 0L;
                }
                if (videoProportionActivity.isPlaying) {
                    Long totalDuration = videoProportionActivity.duration;
                    rd.i(totalDuration);
                    long longValue = totalDuration;
                    Long progress = videoProportionActivity.currentProgress;
                    rd.i(progress);
                    // Near the end also restarts: with duration 10000 and progress 9980 the gap is
                    // 20, below 33, so the position is reset to 0.
                    if (longValue - progress < 33) {
                        videoProportionActivity.currentProgress = 0L;
                    }
                    HuaweiVideoEditor huaweiVideoEditor2 = videoProportionActivity.editor;
                    rd.i(huaweiVideoEditor2);
                    Long seekPosition = videoProportionActivity.currentProgress;
                    rd.i(seekPosition);
                    // Playback restarts by seeking the timeline to the saved position, with the
                    // screen and 15 passed to the seek callback.
                    huaweiVideoEditor2.seekTimeLine(seekPosition.longValue(), new dr(videoProportionActivity, 15));
                    return;
                }
                HuaweiVideoEditor huaweiVideoEditor3 = videoProportionActivity.editor;
                rd.i(huaweiVideoEditor3);
                // Pausing leaves currentProgress unchanged here; the next play seeks to whatever
                // value it holds by then.
                huaweiVideoEditor3.pauseTimeLine();
                return;
            default:
                y3 activityLog2 = VideoProportionActivity.defaultParams;
                rd.l(videoProportionActivity, "this$0");
                videoProportionActivity.showLoadingDialog("正在操作中...");
                // The path comes from a new timestamped video entry titled with the screen's name;
                // the same string is passed to ProportionExportCallback.
                String outputPath = String.valueOf(kx.l(videoProportionActivity, FileTool.insertTimestampedVideoUri(videoProportionActivity, "视频比例")));
                // Export is always 1920 by 1080, whatever the source size; ProportionExportCallback gets the output
                // path.
                HVEVideoProperty videoProperty = new HVEVideoProperty(1920, 1080);
                HVEExportManager hVEExportManager = new HVEExportManager();
                hVEExportManager.exportVideo(videoProportionActivity.editor, new ProportionExportCallback(videoProportionActivity, outputPath), videoProperty, outputPath);
                return;
        }
    }
}
