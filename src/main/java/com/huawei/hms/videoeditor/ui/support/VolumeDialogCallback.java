package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;

/**
 * The screen whose volumes the volume dialog (AudioTrackAsset) sets when it is confirmed.
 */
public final class VolumeDialogCallback {
    public final VideoAddAudioActivity activity;

    public VolumeDialogCallback(VideoAddAudioActivity activity) {
        this.activity = activity;
    }
}
