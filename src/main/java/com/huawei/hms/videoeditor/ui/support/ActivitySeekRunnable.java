/*
 * Dispatches a stored time value to one of nine targets, chosen by the integer action code fixed
 * at construction. Action 0 seeks a JZMediaSystem player and action 1 passes the time to
 * MediaInfoExtractor.b. Actions 2 through 8, and any other code, update the start-time label
 * and/or progress bar of a specific video-editing activity through its binding. Each branch casts
 * the target to its own type, so the target's runtime class must match the action code or run
 * throws ClassCastException.
 */
package com.huawei.hms.videoeditor.ui.support;

import cn.jzvd.JZMediaSystem;

import com.huawei.hms.videoeditor.sdk.engine.meta.MediaInfoExtractor;
import com.solvalin.videoconversion.databinding.ActivityCropNewBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudioBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoCutTimeHwBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoMirroringBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoPipBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoProportionBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoSplitBinding;
import com.solvalin.videoconversion.databinding.ActivityVideoStepHwBinding;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;

/**
 * Both fields are final, so one instance re-applies the same time to the same target each time it
 * runs.
 */
public final class ActivitySeekRunnable implements Runnable {
    /**
     * Values 0 to 8 have their own branch, and every other value, negatives included, falls to the
     * default branch.
     */
    public final int action;
    public final Object target;
    /**
     * Serves as a seek position in cases 0 and 1, and as both label text and progress value in the
     * activity cases.
     */
    public final long time;

    public ActivitySeekRunnable(int action, long time, Object target) {
        this.action = action;
        this.target = target;
        this.time = time;
    }

    @Override
    public final void run() {
        int action = this.action;
        long time = this.time;
        Object target = this.target;
        switch (action) {
            // Case 0 expects a JZMediaSystem target and seeks the player directly to time.
            case 0:
                ((JZMediaSystem) target).seekTo(time);
                return;
            case 1:
                // Case 1 hands the extractor and the time to the static MediaInfoExtractor.b.
                MediaInfoExtractor.b((MediaInfoExtractor) target, time);
                return;
            case 2: {
                VideoAddAudioHwActivity videoAddAudioHwActivity = (VideoAddAudioHwActivity) target;
                int defaultValue = VideoAddAudioHwActivity.DEFAULT_VALUE2;
                // The cast target is checked under the label this$0 before its binding is touched.
                NullChecks.checkParameterNotNull(videoAddAudioHwActivity, "this$0");
                // The label and the bar both go through the activity's binding holder, so the
                // binding must already exist when this runs.
                BindingHolder holder = videoAddAudioHwActivity.bindingHolder;
                ((ActivityVideoAddAudioBinding) holder.getBinding()).startTime.setText(videoAddAudioHwActivity.timeFormat.format(Long.valueOf(time)));
                ((ActivityVideoAddAudioBinding) holder.getBinding()).prossBar.setProgress((int) time);
                return;
            }
            case 3: {
                // Case 3 moves only the crop screen's videoseekbar and sets no time label.
                VideoCutSizeHwActivity videoCutSizeHwActivity = (VideoCutSizeHwActivity) target;
                y3 constants = VideoCutSizeHwActivity.defaultParams;
                NullChecks.checkParameterNotNull(videoCutSizeHwActivity, "this$0");
                ((ActivityCropNewBinding) videoCutSizeHwActivity.bindingHolder.getBinding()).videoseekbar.setProgress((int) time);
                return;
            }
            case 4: {
                // Case 4 follows the same label-then-bar pattern as case 2, on the cut-time
                // binding.
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) target;
                y3 constants = VideoCutTimeHwActivity.CUT_CONFIG;
                NullChecks.checkParameterNotNull(videoCutTimeHwActivity, "this$0");
                BindingHolder holder = videoCutTimeHwActivity.bindingHolder;
                ((ActivityVideoCutTimeHwBinding) holder.getBinding()).startTime.setText(videoCutTimeHwActivity.timeFormat.format(Long.valueOf(time)));
                ((ActivityVideoCutTimeHwBinding) holder.getBinding()).prossBar.setProgress((int) time);
                return;
            }
            case 5: {
                VideoMirroringActivity videoMirroringActivity = (VideoMirroringActivity) target;
                y3 constants = VideoMirroringActivity.MIRROR_CONFIG;
                NullChecks.checkParameterNotNull(videoMirroringActivity, "this$0");
                BindingHolder holder = videoMirroringActivity.bindingHolder;
                ((ActivityVideoMirroringBinding) holder.getBinding()).startTime.setText(videoMirroringActivity.timeFormat.format(Long.valueOf(time)));
                ((ActivityVideoMirroringBinding) holder.getBinding()).prossBar.setProgress((int) time);
                return;
            }
            case 6: {
                VideoPipActivity videoPipActivity = (VideoPipActivity) target;
                y3 constants = VideoPipActivity.companion;
                NullChecks.checkParameterNotNull(videoPipActivity, "this$0");
                BindingHolder holder = videoPipActivity.bindingHolder;
                ((ActivityVideoPipBinding) holder.getBinding()).startTime.setText(videoPipActivity.timeFormat.format(Long.valueOf(time)));
                ((ActivityVideoPipBinding) holder.getBinding()).prossBar.setProgress((int) time);
                // Case 6 posts the full long time to the "seekTime" channel after the UI update,
                // so subscribers receive the value the bar was just set to.
                LiveDataBus.getChannel("seekTime").post(time);
                return;
            }
            case 7: {
                VideoProportionActivity videoProportionActivity = (VideoProportionActivity) target;
                y3 constants = VideoProportionActivity.defaultParams;
                NullChecks.checkParameterNotNull(videoProportionActivity, "this$0");
                BindingHolder holder = videoProportionActivity.bindingHolder;
                ((ActivityVideoProportionBinding) holder.getBinding()).startTime.setText(videoProportionActivity.timeFormat.format(Long.valueOf(time)));
                ((ActivityVideoProportionBinding) holder.getBinding()).prossBar.setProgress((int) time);
                return;
            }
            case 8: {
                // Case 8 reads no static constant before the null check, unlike the neighbouring
                // cases.
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) target;
                NullChecks.checkParameterNotNull(videoSplitActivity, "this$0");
                BindingHolder holder = videoSplitActivity.bindingHolder;
                ((ActivityVideoSplitBinding) holder.getBinding()).startTime.setText(videoSplitActivity.timeFormat.format(Long.valueOf(time)));
                ((ActivityVideoSplitBinding) holder.getBinding()).prossBar.setProgress((int) time);
                return;
            }
            default: {
                // The default branch serves every code not matched above and treats the target as
                // a VideoStepHwActivity.
                VideoStepHwActivity videoStepHwActivity = (VideoStepHwActivity) target;
                y3 constants = VideoStepHwActivity.helper;
                NullChecks.checkParameterNotNull(videoStepHwActivity, "this$0");
                BindingHolder holder = videoStepHwActivity.bindingHolder;
                ((ActivityVideoStepHwBinding) holder.getBinding()).startTime.setText(videoStepHwActivity.timeFormat.format(Long.valueOf(time)));
                ((ActivityVideoStepHwBinding) holder.getBinding()).prossBar.setProgress((int) time);
                return;
            }
        }
    }
}
