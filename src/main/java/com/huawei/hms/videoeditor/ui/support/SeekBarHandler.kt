package com.huawei.hms.videoeditor.ui.support

import android.widget.SeekBar
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity

/**
 * Seek bars of AudioCutActivity: 0 sets the playback speed, any other value the volume. Progress
 * 50 is normal (1.0), 100 is double; the speed never goes below half. The player follows at once,
 * and the export uses the stored values.
 */
class SeekBarHandler(@JvmField val activity: AudioCutActivity, @JvmField val kind: Int) :
    SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val player = activity.mediaPlayer
        if (kind == 0) {
            activity.playbackSpeed = maxOf(0.5f, progress / 50f)
            // Changing the speed of a paused player would start it, so only a playing one follows.
            if (player != null && player.isPlaying) {
                player.playbackParams = player.playbackParams.setSpeed(activity.playbackSpeed)
            }
        } else {
            activity.volume = progress / 50f
            player?.setVolume(activity.volume, activity.volume)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }
}
