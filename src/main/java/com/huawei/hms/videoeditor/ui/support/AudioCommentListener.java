package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity02;

/**
 * Listener of the unlock dialog shown before PhoneAudioFileListActivity02 merges (0) or mixes (any
 * other value) the chosen audios. The dialog offers a rewarded video, whose reward comes back to
 * the activity, and records a use; PhoneAudioFileListActivity02 has no share dialog of its own.
 */
public final class AudioCommentListener implements TaskMenuListener {
    public final PhoneAudioFileListActivity02 activity;
    public final int kind;

    public AudioCommentListener(PhoneAudioFileListActivity02 activity, int kind) {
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
