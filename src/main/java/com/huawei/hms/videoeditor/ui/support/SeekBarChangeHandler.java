package com.huawei.hms.videoeditor.ui.support;

import android.widget.SeekBar;

import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;

/**
 * Playback bar of AudioZipActivity (kind 1): the player seeks to the bar's position when a drag
 * ends. The bar's range is the player's duration in milliseconds.
 */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    public final AudioZipActivity activity;
    public final int kind;

    public SeekBarChangeHandler(AudioZipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.seekTo(seekBar.getProgress());
        }
    }
}
