/*
 * Handles the two buttons of a volume dialog: the close button only dismisses it, while the
 * confirm button copies the chosen music and video volumes from the AudioTrackAsset to the
 * dialog's activity and applies them to both players before dismissing.
 */
package com.huawei.hms.videoeditor.ui.support

import android.media.MediaPlayer
import android.view.View
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudio02Binding

class VolumeClickListener(
    val player: AudioTrackAsset,   // 成员变量
    val dialog: VolumeDialogCallback,
    closeOrSet: Int
) : View.OnClickListener {
    val grav: Int

    // 构造函数：初始化成员变量
    init {
        grav = closeOrSet
    }


    override fun onClick(v: View?) {
        when (grav) {
            DIALOG_WHICH_CLOSE -> {
                player.alertDialog.dismiss()
                dialog.javaClass
            }
            else -> {
            val nowVideoVolume = player.videoVolume
                val nowMusicVolume = player.musicVolume

                val audioVolume = dialog.activity
                audioVolume.audioVolume = nowMusicVolume
                audioVolume.videoVolume = nowVideoVolume
                // The background music player gets the music volume on both its left and right
                // channels.
                audioVolume.mediaPlayer!!.setVolume(nowMusicVolume, nowMusicVolume)
                val videoView = (audioVolume.binding as ActivityVideoAddAudio02Binding).videoPlayer
                //变更声音大小
                try {
                    // VideoView exposes no volume setter, so its private mMediaPlayer field is
                    // read by reflection; if that fails, the stack trace is printed, the video
                    // volume stays unchanged, and the dialog still closes.
                    val mediaPlayerField = Class.forName("android.widget.VideoView").getDeclaredField("mMediaPlayer")
                    mediaPlayerField.isAccessible = true
                    val mediaPlayer = mediaPlayerField.get(videoView) as MediaPlayer
                    mediaPlayer.setVolume(nowVideoVolume, nowVideoVolume)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                player.alertDialog.dismiss()
            }
        }
    }

    companion object {
        /**
         * Does nothing other than dismiss the dialog; any other value applies the volumes.
         */
        const val DIALOG_WHICH_CLOSE: Int = 0
    }
}
