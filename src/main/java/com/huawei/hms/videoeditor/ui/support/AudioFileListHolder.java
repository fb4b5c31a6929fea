/*
 * Keeps one final reference to a PhoneAudioFileListActivity, set once in the constructor, for code
 * that is handed this holder.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity;

public final class AudioFileListHolder {
    public final PhoneAudioFileListActivity activity;

    public AudioFileListHolder(PhoneAudioFileListActivity phoneAudioFileListActivity) {
        this.activity = phoneAudioFileListActivity;
    }
}
