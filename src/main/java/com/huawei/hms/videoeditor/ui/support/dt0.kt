package com.huawei.hms.videoeditor.ui.support

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity
import com.solvalin.videoconversion.ui.activity.huawei.seekbar.SpeedBar

/**
 * Speed bar and seek callbacks of VideoStepHwActivity: 0 takes the speed bar's value (tenths of the
 * speed) into the screen's speed and onto the current clip (speedLive carries the curve downloads' failures, not this), 1 pauses playback while the bar is touched, 3 resumes
 * playback from the current time after a seek, 4 and 5 play the current asset after a seek to its
 * start.
 */
class dt0(@JvmField val activity: VideoStepHwActivity, @JvmField val kind: Int) :
    SpeedBar.OnProgressChangedListener, SpeedBar.ATouchListener, HuaweiVideoEditor.SeekCallback {

    override fun onProgressChanged(progress: Float) {
        activity.speed = progress / 10.0f
        val asset = activity.currentAsset ?: return
        activity.huaweiVideoEditor?.timeLine?.getVideoLane(asset.laneIndex)?.changeAssetSpeed(asset.index, activity.speed)
    }

    override fun isTouch(touching: Boolean) {
        if (touching && activity.isPlaying) {
            activity.huaweiVideoEditor?.pauseTimeLine()
            activity.isPlaying = false
            activity.binding.viewPlays.isSelected = false
        }
    }

    override fun onSeekFinished() {
        val editor = activity.huaweiVideoEditor ?: return
        if (kind == 3) {
            editor.playTimeLine(activity.currentTime!!, activity.duration!!)
        } else {
            val asset = activity.currentAsset ?: return
            editor.playTimeLine(asset.startTime, asset.endTime)
        }
    }
}
