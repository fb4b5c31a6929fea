package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;

import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding;
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity;

/**
 * Prepared listeners of the add-music preview. Both set the time labels and the progress bar to
 * the clip's length; 1, the one left on the player, also loops the clip and starts the progress
 * updates, as the other preview screens do.
 */
public final class pq0 implements MediaPlayer.OnPreparedListener {
    public final VideoAddAudioActivity activity;
    public final int kind;

    public pq0(VideoAddAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        VideoAddAudioActivity activity = this.activity;
        ActivityVideoAddAudio02Binding binding = activity.getBinding();
        binding.startTime.setText("00:00");
        binding.endTime.setText(activity.timeFormat.format(mediaPlayer.getDuration()));
        binding.prossBar.setMax(mediaPlayer.getDuration());
        if (this.kind != 0) {
            mediaPlayer.setLooping(true);
            activity.handler.post(activity.progressRunnable);
        }
    }
}
