/*
 * Lets the user choose a time on three wheels and applies it to an AudioCutActivity's selection.
 * Confirm turns the wheel indexes into milliseconds, clamps the result against the other end of
 * the current selection, passes both ends to setSelection and dismisses.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogTimeBinding
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity

/**
 * Three wheels for hours, minutes and seconds; confirming moves the cutter's selection start, or
 * its end when forEnd, to that time.
 */
class TimeSettingDialog @JvmOverloads constructor(context: Context, val listener: AudioCutActivity, val forEnd: Boolean = false) :
    BaseBindingDialog<DialogTimeBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Each list starts at 00, so a wheel's index equals its value, which the confirm handler
        // relies on.
        binding.epv1.setDataList((0..23).map { String.format("%02d", it) })
        binding.epv2.setDataList((0..59).map { String.format("%02d", it) })
        binding.epv3.setDataList((0..59).map { String.format("%02d", it) })
        binding.viewCancel.setOnClickListener(ClickDispatcher(this, 10))
        binding.viewConfirm.setOnClickListener {
            // 01:02:03 gives ((1 × 60 + 2) × 60 + 3) × 1000 = 3,723,000 ms; the 60L keeps the sum
            // in Long.
            val time = ((binding.epv1.curIndex * 60L + binding.epv2.curIndex) * 60 + binding.epv3.curIndex) * 1000
            if (forEnd) {
                // Without a player, the current end time is the upper limit.
                val duration = listener.mediaPlayer?.duration?.toLong() ?: listener.endTime
                listener.setSelection(listener.startTime, time.coerceIn(listener.startTime, duration))
            } else {
                // A start later than the end is pulled back to the end.
                listener.setSelection(time.coerceAtMost(listener.endTime), listener.endTime)
            }
            dismiss()
        }
    }
}
