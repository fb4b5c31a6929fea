/*
 * Builds a new dialog for the audio-extraction activity each time it is invoked, as a no-argument
 * Kotlin function. A caller holding the Function0 decides when the dialog gets created.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity;
import com.solvalin.videoconversion.view.FormatDialog;
import com.solvalin.videoconversion.view.ShareDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ExtractAudioDialogFactory extends Lambda implements Function0 {
    // 0 creates the format dialog, anything else the share dialog.
    public final int action;
    public final VideoExtractAudioActivity activity;

    public ExtractAudioDialogFactory(VideoExtractAudioActivity videoExtractAudioActivity, int i) {
        super(0);
        this.action = i;
        this.activity = videoExtractAudioActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        VideoExtractAudioActivity videoExtractAudioActivity = this.activity;
        // A fresh dialog is built on every call, the activity fills both constructor parameters,
        // and an action of 5 also yields the share dialog.
        switch (i) {
            case 0:
                return new FormatDialog(videoExtractAudioActivity, videoExtractAudioActivity);
            default:
                return new ShareDialog(videoExtractAudioActivity, videoExtractAudioActivity);
        }
    }
}
