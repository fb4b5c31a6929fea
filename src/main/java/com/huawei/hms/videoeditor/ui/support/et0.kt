package com.huawei.hms.videoeditor.ui.support

import android.view.View
import androidx.lifecycle.Observer
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity

/**
 * Bus observers of VideoStepHwActivity. 0 on "reloadMainLane" (a custom curve was applied): the
 * asset under the playhead and the new timeline length are read again. 1 on "isSpeed": the custom
 * curve editor is closed and the speed panel shown again.
 */
class et0(@JvmField val activity: VideoStepHwActivity, @JvmField val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val binding = activity.binding
        if (kind == 0) {
            val timeLine = activity.huaweiVideoEditor?.timeLine ?: return
            activity.currentAsset = y3.b(activity.currentTime!!)
            activity.duration = timeLine.duration
            binding.prossBar.max = timeLine.duration.toInt()
            binding.endTime.text = activity.timeFormat.format(timeLine.duration)
        } else {
            binding.quxian.visibility = View.GONE
            binding.changui.visibility = View.VISIBLE
        }
    }
}
