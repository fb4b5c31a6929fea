package com.huawei.hms.videoeditor.ui.support;

import android.widget.SeekBar;

import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity;

/**
 * Seek bars of VideoStepActivity: 0 is the speed bar (progress 50 is normal speed, 100 is double,
 * never below half speed), any other value is the playback bar, which seeks when the drag ends.
 */
public final class bt0 implements SeekBar.OnSeekBarChangeListener {
    public final VideoStepActivity activity;
    public final int kind;

    public bt0(VideoStepActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (kind == 0) {
            float speed = Math.max(0.5f, progress / 50f);
            activity.playbackSpeed = speed;
            activity.getBinding().tvStep.setText(String.valueOf(speed));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (kind != 0) {
            activity.getBinding().videoPlayer.mediaInterface.seekTo(seekBar.getProgress());
        }
    }
}
