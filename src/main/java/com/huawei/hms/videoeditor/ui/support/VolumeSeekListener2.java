/*
 * Seek bar listener for the video volume screen, with the mode picking the bar it serves. In mode
 * 0, each progress change becomes the activity's volume and is shown as text. In any other mode,
 * releasing the bar seeks the video player to the bar's progress. All other callbacks only check
 * their argument.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.widget.SeekBar;

import cn.jzvd.Jzvd;

import com.solvalin.videoconversion.databinding.ActivityVideoVolumeBinding;
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity;

public final class VolumeSeekListener2 implements SeekBar.OnSeekBarChangeListener {

    public final int mode;

    public final VideoVolumeActivity activity;

    public VolumeSeekListener2(VideoVolumeActivity videoVolumeActivity, int mode) {
        this.mode = mode;
        this.activity = videoVolumeActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter(seekBar, "seekBar");
                VideoVolumeActivity videoVolumeActivity = this.activity;
                // The raw progress is stored and shown unscaled, so 35 appears as "35". fromUser
                // is not checked, so changes made in code update it too.
                videoVolumeActivity.volume = progress;
                ((ActivityVideoVolumeBinding) videoVolumeActivity.bindingHolder.getBinding()).tvStep.setText("" + progress);
                break;
            default:
                NullChecks.checkParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter(seekBar, "seekBar");
                break;
            default:
                NullChecks.checkParameter(seekBar, "seekBar");
                break;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
            case 0:
                NullChecks.checkParameter(seekBar, "seekBar");
                break;
            default:
                NullChecks.checkParameter(seekBar, "seekBar");
                Jzvd jzvd = ((ActivityVideoVolumeBinding) this.activity.bindingHolder.getBinding()).videoPlayer;
                NullChecks.checkNotNull(jzvd);
                int progress = seekBar.getProgress();
                // The progress value goes to seekTo unscaled, so the bar's range must match the
                // units the player expects.
                jzvd.mediaInterface.seekTo(progress);
                break;
        }
    }
}
