package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity;

/**
 * Runs once the output folder of a batch audio conversion has been scanned (kind 1): the loading
 * dialog closes, the audio lists are told to refresh and the user is taken to the works list.
 */
public final class ScanCompletionCallback implements eg0 {
    public final AudioBatchFormatActivity activity;
    public final int kind;

    public ScanCompletionCallback(AudioBatchFormatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void a() {
        activity.dismissLoadingDialog();
        LiveDataBus.getChannel(" REFRESH_AUDIO_CONVER").postValue(" REFRESH_AUDIO_CONVER");
        activity.o();
    }
}
