package com.huawei.hms.videoeditor.ui.support;

import android.widget.SeekBar;

import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;

/**
 * The bit-rate slider of the audio compression screen: its value, in kbit/s, is what the
 * compression uses ("-b:a <value>k"), and the label beside it shows it.
 */
public final class n4 implements SeekBar.OnSeekBarChangeListener {
    public final AudioZipActivity activity;
    public final int kind;

    public n4(AudioZipActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.getBinding().tvStep.setText(progress + "k");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
