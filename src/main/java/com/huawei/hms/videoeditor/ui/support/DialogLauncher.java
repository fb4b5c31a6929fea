/*
 * Zero-argument function that builds a new dialog for AudioCoverActivity on every invoke, passing
 * the activity as both constructor arguments; kind selects which dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioCoverActivity;
import com.solvalin.videoconversion.view.BitDialog;
import com.solvalin.videoconversion.view.SamplingRateDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogLauncher extends Lambda implements Function0 {
    public final int kind;
    public final AudioCoverActivity activity;

    public DialogLauncher(AudioCoverActivity audioCoverActivity, int i) {
        super(0);
        this.kind = i;
        this.activity = audioCoverActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        AudioCoverActivity audioCoverActivity = this.activity;
        switch (i) {
            case 0:
                return new BitDialog(audioCoverActivity, audioCoverActivity);
            // Any kind other than 0 yields a SamplingRateDialog, so only 0 gives a BitDialog.
            default:
                return new SamplingRateDialog(audioCoverActivity, audioCoverActivity);
        }
    }
}
