/*
 * Handles the buttons of the video split screen, chosen by mode: mode 0 toggles timeline playback,
 * and any other mode cuts the video into two files at the chosen point. Both paths read and write
 * playback and split state held on VideoSplitActivity. Mode 0 needs mEditor, duration and
 * playProgress to be set, because its null checks throw otherwise. The split path builds one
 * ffmpeg-style command that produces both outputs and passes it to nu.a.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.View;
import android.widget.Toast;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.solvalin.videoconversion.databinding.ActivityVideoSplitBinding;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;

import java.util.ArrayList;
import java.util.Collections;

public final class SplitButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final VideoSplitActivity activity;

    public SplitButtonClickListener(VideoSplitActivity ownerNew, int mode) {
        this.mode = mode;
        this.activity = ownerNew;
    }

    @Override
    public final void onClick(View view) {
        y3 activityLog;
        // Mode 0 toggles playback; any other mode splits the video at the selected point
        switch (this.mode) {
            case 0:
                activityLog = VideoSplitActivity.companion;
                VideoSplitActivity videoSplitActivity = this.activity;
                Intrinsics.checkNotNullParameter(videoSplitActivity, "this$0");
                boolean nowPlaying = !videoSplitActivity.playing;
                videoSplitActivity.playing = nowPlaying;
                ((ActivityVideoSplitBinding) videoSplitActivity.bindingHolder.getBinding()).viewPlays.setSelected(nowPlaying);
                Long progress = videoSplitActivity.playProgress;
                HuaweiVideoEditor huaweiVideoEditor = videoSplitActivity.mEditor;
                Intrinsics.checkNotNull(huaweiVideoEditor);
                long duration = huaweiVideoEditor.getTimeLine().getDuration();
                // Progress equal to the timeline duration means playback reached the end, so it is
                // rewound to 0 before playback resumes or pauses.
                if (progress != null && progress.longValue() == duration) {
                    videoSplitActivity.playProgress = 0L;
                }
                if (videoSplitActivity.playing) {
                    Long totalDuration = videoSplitActivity.duration;
                    Intrinsics.checkNotNull(totalDuration);
                    long longValue = totalDuration.longValue();
                    Long currentProgress = videoSplitActivity.playProgress;
                    Intrinsics.checkNotNull(currentProgress);
                    // Starting within 33 ms of the end also restarts from 0: with duration 10000
                    // and progress 9980 the gap is 20, so the seek goes to 0.
                    if (longValue - currentProgress.longValue() < 33) {
                        videoSplitActivity.playProgress = 0L;
                    }
                    HuaweiVideoEditor huaweiVideoEditor2 = videoSplitActivity.mEditor;
                    Intrinsics.checkNotNull(huaweiVideoEditor2);
                    Long seekTarget = videoSplitActivity.playProgress;
                    Intrinsics.checkNotNull(seekTarget);
                    // Resuming goes through seekTimeLine to playProgress, with a SplitSeekCallback
                    // bound to this activity.
                    huaweiVideoEditor2.seekTimeLine(seekTarget.longValue(), new SplitSeekCallback(videoSplitActivity));
                    return;
                }
                HuaweiVideoEditor huaweiVideoEditor3 = videoSplitActivity.mEditor;
                Intrinsics.checkNotNull(huaweiVideoEditor3);
                huaweiVideoEditor3.pauseTimeLine();
                return;
            default:
                activityLog = VideoSplitActivity.companion;
                final VideoSplitActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A seekPosition of 0 or less means no split point is chosen yet, so the toast
                // path runs instead.
                if (activity.seekPosition > 0) {
                    activity.showLoadingDialog("正在操作中...");
                    HuaweiVideoEditor huaweiVideoEditor4 = activity.mEditor;
                    if (huaweiVideoEditor4 != null) {
                        // Unlike mode 0, the split path tolerates a missing editor here.
                        huaweiVideoEditor4.pauseTimeLine();
                    }

                    // Two output locations are created with front-part and back-part suffixes and
                    // turned into path strings by kx.l.
                    String frontPath = String.valueOf(kx.l(activity, FileTool.insertTimestampedVideoUri(activity, "_前段分割")));
                    String backPath = String.valueOf(kx.l(activity, FileTool.insertTimestampedVideoUri(activity, "_后段分割")));
                    String videoPath = activity.videoPath;
                    Intrinsics.checkNotNull(videoPath);
                    long splitPoint = activity.seekPosition;
                    Long total = activity.duration;
                    Intrinsics.checkNotNull(total);
                    long totalDuration = total.longValue();
                    ArrayList arrayList = new ArrayList();
                    arrayList.add("-i");
                    // Depending on fi0.y, the input path is used as it is or wrapped in double
                    // quotes via pt.C.
                    arrayList.add(fi0.y(videoPath, " ") ? pt.C("\"", videoPath, "\"") : videoPath);
                    arrayList.add("-c:v");
                    arrayList.add("libx264");
                    arrayList.add("-strict");
                    Collections.addAll(arrayList, "experimental", "-ss", "0", "-t");
                    double splitMillis = splitPoint;
                    double millisPerSecond = 1000.0d;
                    // Milliseconds become seconds: seekPosition 4500 gives -ss 0 -t 4.5 for the
                    // front file.
                    arrayList.add(String.valueOf(splitMillis / millisPerSecond));
                    arrayList.add(FfmpegCommandBuilder.quoteIfSpaced(frontPath));
                    arrayList.add("-c:v");
                    Collections.addAll(arrayList, "libx264", "-strict", "experimental", "-ss");
                    // The second output starts at the same time and takes the full duration for
                    // -t: with duration 10000 this gives -ss 4.5 -t 10.0.
                    arrayList.add(String.valueOf(splitMillis / millisPerSecond));
                    arrayList.add("-t");
                    arrayList.add(String.valueOf(totalDuration / millisPerSecond));
                    arrayList.add(FfmpegCommandBuilder.quoteIfSpaced(backPath));
                    String join = String.join(" ", arrayList);
                    Intrinsics.checkNotNullExpressionValue(join, "join(\" \", cmdlist)");
                    // The joined command, the source path and a TaskCallback holding both output
                    // paths go to nu.a.
                    nu.a("VIDEO_TAG_CLEARAUDIO", activity.videoPath, join, new TaskCallback(activity, frontPath, backPath));
                    return;
                }
                Toast toast = AppHelper.toast;
                // One Toast in AppHelper is reused: it is created on first use, and after that
                // only its text is replaced.
                if (toast == null) {
                    AppHelper.toast = Toast.makeText(activity, "请先选择分割点!", 1);
                } else {
                    toast.setText("请先选择分割点!");
                }
                Toast toast2 = AppHelper.toast;
                Intrinsics.checkNotNull(toast2);
                // The toast sits at the bottom, raised by 64 dp converted to pixels and rounded:
                // density 3 gives 192.5, which becomes 192.
                toast2.setGravity(80, 0, (int) ((64 * activity.getResources().getDisplayMetrics().density) + 0.5f));
                Toast toast3 = AppHelper.toast;
                Intrinsics.checkNotNull(toast3);
                toast3.show();
                return;
        }
    }
}
