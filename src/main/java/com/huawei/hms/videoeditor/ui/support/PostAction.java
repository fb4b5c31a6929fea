/*
 * Shows a progress message on one of seven editing screens. index picks which activity target is
 * cast to. run shows a loading dialog whose text is a string resource followed by current as a
 * whole percentage of total. Every branch does the same work and differs only in the cast.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutSizeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;

public final class PostAction implements Runnable {
    public final BaseActivityKt target;
    /**
     * Progress so far, read against total; both are in whatever unit the caller reports.
     */
    public final long current;
    /**
     * Values 0 to 5 select a specific activity, and any other value falls to VideoStepHwActivity,
     * so a target of a different class makes run throw ClassCastException.
     */
    public final int index;
    public final long total;

    public PostAction(BaseActivityKt target, long current, long total, int index) {
        this.index = index;
        this.target = target;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {
        // Each branch returns at once, so the dialog is shown exactly once per run.
        switch (this.index) {
            case 0:
                VideoAddAudioHwActivity videoAddAudioHwActivity = (VideoAddAudioHwActivity) this.target;
                long j = this.current;
                long j2 = this.total;
                NullChecks.checkNotNullParameter(videoAddAudioHwActivity, "this$0");
                // Dividing as double keeps the fraction. With current 30 and total 120, long
                // division would give 0, while 30.0 / 120 is 0.25, times 100 is 25, shown as 25%.
                // The int cast truncates, so 999 of 1000 shows 99%, and current above total shows
                // more than 100%.
                videoAddAudioHwActivity.showLoadingDialog(videoAddAudioHwActivity.getString(R.string.audio_pross) + ((int) (((double) j / j2) * 100.0d)) + "%");
                return;
            case 1:
                VideoCutSizeHwActivity videoCutSizeHwActivity = (VideoCutSizeHwActivity) this.target;
                long j3 = this.current;
                long j4 = this.total;
                NullChecks.checkNotNullParameter(videoCutSizeHwActivity, "this$0");
                videoCutSizeHwActivity.showLoadingDialog(videoCutSizeHwActivity.getString(R.string.audio_pross) + ((int) (((double) j3 / j4) * 100.0d)) + "%");
                return;
            case 2:
                VideoCutTimeHwActivity videoCutTimeHwActivity = (VideoCutTimeHwActivity) this.target;
                long j5 = this.current;
                long j6 = this.total;
                NullChecks.checkNotNullParameter(videoCutTimeHwActivity, "this$0");
                videoCutTimeHwActivity.showLoadingDialog(videoCutTimeHwActivity.getString(R.string.audio_pross) + ((int) (((double) j5 / j6) * 100.0d)) + "%");
                return;
            case 3:
                VideoMirroringActivity videoMirroringActivity = (VideoMirroringActivity) this.target;
                long j7 = this.current;
                long j8 = this.total;
                NullChecks.checkNotNullParameter(videoMirroringActivity, "this$0");
                videoMirroringActivity.showLoadingDialog(videoMirroringActivity.getString(R.string.audio_pross) + ((int) (((double) j7 / j8) * 100.0d)) + "%");
                return;
            case 4:
                VideoPipActivity videoPipActivity = (VideoPipActivity) this.target;
                long j9 = this.current;
                long j10 = this.total;
                NullChecks.checkNotNullParameter(videoPipActivity, "this$0");
                videoPipActivity.showLoadingDialog(videoPipActivity.getString(R.string.audio_pross) + ((int) (((double) j9 / j10) * 100.0d)) + "%");
                return;
            case 5:
                VideoProportionActivity videoProportionActivity = (VideoProportionActivity) this.target;
                long j11 = this.current;
                long j12 = this.total;
                NullChecks.checkNotNullParameter(videoProportionActivity, "this$0");
                videoProportionActivity.showLoadingDialog(videoProportionActivity.getString(R.string.audio_pross) + ((int) (((double) j11 / j12) * 100.0d)) + "%");
                return;
            // Reached for every index outside 0 to 5, including negative ones.
            default:
                VideoStepHwActivity videoStepHwActivity = (VideoStepHwActivity) this.target;
                long j13 = this.current;
                long j14 = this.total;
                NullChecks.checkNotNullParameter(videoStepHwActivity, "this$0");
                videoStepHwActivity.showLoadingDialog(videoStepHwActivity.getString(R.string.audio_pross) + ((int) (((double) j13 / j14) * 100.0d)) + "%");
                return;
        }
    }
}
