/*
 * Each instance handles one button of the duration-cut screen, chosen by kind. Kind 0 flips
 * isPlaying and either plays the editor's timeline from playPosition to duration or pauses it. Any
 * other kind pauses, shows a loading dialog and exports the editor's timeline to a new timestamped
 * video entry, with vr0 getting the activity and the output path.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.huawei.hms.videoeditor.sdk.bean.HVEVideoProperty;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;

/**
 * Buttons of the duration-cut screen: 0 plays or pauses the timeline, 1 exports the trimmed
 * timeline; vr0 reports the export's progress and end.
 */
public final class VideoCutTimeHwClickListener implements View.OnClickListener {
    public final VideoCutTimeHwActivity activity;
    public final int kind;

    public VideoCutTimeHwClickListener(VideoCutTimeHwActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        VideoCutTimeHwActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // isPlaying is flipped first, so both the button's selected state and the branch
                // below use the new value.
                activity.isPlaying = !activity.isPlaying;
                activity.getBinding().viewPlays.setSelected(activity.isPlaying);
                if (activity.isPlaying) {
                    // Play from the start again once the playhead has reached the end.
                    if (activity.playPosition >= activity.duration) {
                        activity.playPosition = 0L;
                    }
                    // Plays from the saved position to the end; with playPosition 4000 and
                    // duration 10000 it plays 4000 to 10000.
                    activity.editor.playTimeLine(activity.playPosition, activity.duration);
                } else {
                    activity.editor.pauseTimeLine();
                }
                return;
            }
            default: {
                activity.editor.pauseTimeLine();
                activity.showLoadingDialog("正在操作中...");
                // The same path string is used both as the export target and for vr0.
                String outputPath = String.valueOf(kx.l(activity, FileTool.insertTimestampedVideoUri(activity, "时长裁剪")));
                // The output is 1920 by 1080 whatever the source size.
                new HVEExportManager().exportVideo(activity.editor, new vr0(activity, outputPath), new HVEVideoProperty(1920, 1080), outputPath);
                return;
            }
        }
    }
}
