package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;

/**
 * Listener of the unlock dialog shown before AudioMergeActivity merges (0) or mixes (any other
 * value) the chosen audios. The dialog offers a rewarded video, whose reward comes back to the
 * activity, and records a use; AudioMergeActivity has no share dialog of its own.
 */
public final class MergeResultCallback implements TaskMenuListener {
    public final AudioMergeActivity activity;
    public final int kind;

    public MergeResultCallback(AudioMergeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void openWatchTv() {
        WatchTvHelper.showWatchTvDialog(activity, activity, activity, kind == 0 ? "WATCH_TV_AUDIO_MERGE" : "WATCH_TV_AUDIO_MIX");
    }

    @Override
    public void recordUsage() {
        ViewHelpers.adjustCounter(2, "MAX_TIMES", 1, kind == 0 ? "AUDIO_TAG_MERGE" : "AUDIO_TAG_MIXAUDIO");
    }

    @Override
    public void showShareDialog() {
    }
}
