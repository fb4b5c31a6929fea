package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;

/**
 * Bus observers of AudioMergeActivity: 0 on " REFRESH_AUDIO_CONVER" (a new audio was written), 1
 * on " REFRESH_AUDIO_SELET" (the picker changed the chosen audios). Both reload the audio list.
 */
public final class b4 implements Observer {
    public final AudioMergeActivity activity;
    public final int kind;

    public b4(AudioMergeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        rr0.e(activity, new f4(activity, 0));
    }
}
