package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.solvalin.videoconversion.ui.activity.MixAudioActivity;

/**
 * Sliders of the mix screen. 0 and 1 set the volume of the first and the second track (progress in
 * hundredths, 100 leaving the level unchanged) for the preview and the mix. 2 is the play bar:
 * releasing it moves both tracks to that point of their chosen ranges.
 */
public final class w20 implements SeekBar.OnSeekBarChangeListener {
    public final MixAudioActivity activity;
    public final int kind;

    public w20(MixAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MixAudioActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.firstVolume = progress / 100f;
                if (activity.firstPlayer != null) {
                    activity.firstPlayer.setVolume(activity.firstVolume, activity.firstVolume);
                }
                return;
            case 1:
                activity.secondVolume = progress / 100f;
                if (activity.secondPlayer != null) {
                    activity.secondPlayer.setVolume(activity.secondVolume, activity.secondVolume);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (this.kind != 2) {
            return;
        }
        MixAudioActivity activity = this.activity;
        MediaPlayer first = activity.firstPlayer;
        MediaPlayer second = activity.secondPlayer;
        int progress = seekBar.getProgress();
        if (first != null) {
            first.seekTo((int) activity.firstStartTime + progress);
        }
        if (second != null) {
            second.seekTo((int) activity.secondStartTime + progress);
        }
    }
}
