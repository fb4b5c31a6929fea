/*
 * Starts playback as soon as a MediaPlayer reports that it is prepared, and turns on looping so
 * the track restarts at its end. The action value only picks a branch that reads a static field of
 * one of six audio or video screens. Each branch calls start and then setLooping(true), and so
 * does the default taken by any value above 4. The player therefore behaves the same whatever
 * action is given.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;

import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioShowActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioVolumeActivity;
import com.solvalin.videoconversion.ui.activity.audio.AudioZipActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int action;

    public MediaPreparedListener(int action) {
        this.action = action;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (this.action) {
            case 0: {
                int flag = AudioFormatActivity.DEFAULT_CONSTANT;
                // Playback starts from the prepared callback because MediaPlayer does not allow
                // start before preparation completes. Setting looping right after start applies to
                // the playback already running.
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 1: {
                int flag = AudioShowActivity.DEFAULT_VALUE;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 2: {
                y3 launcher = AudioVolumeActivity.defaultConfig;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 3: {
                y3 launcher = AudioZipActivity.zipConfig;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            case 4: {
                int flag = VideoBatchFormatActivity.DEFAULT_FLAG;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
            default: {
                ActivityHolder holder = VideoFormatActivity.companion;
                mediaPlayer.start();
                mediaPlayer.setLooping(true);
                return;
            }
        }
    }
}
