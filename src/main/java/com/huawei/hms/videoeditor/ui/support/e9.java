package com.huawei.hms.videoeditor.ui.support;

import android.widget.CompoundButton;

import com.solvalin.videoconversion.ui.activity.MixAudioActivity;

/**
 * Loop check box of MixAudioActivity (kind 1): stores the choice and reapplies the play state, so
 * looping and the play bar follow it.
 */
public final class e9 implements CompoundButton.OnCheckedChangeListener {
    public final MixAudioActivity activity;
    public final int kind;

    public e9(MixAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.loopPlayback = isChecked;
        activity.updatePlayState();
    }
}
