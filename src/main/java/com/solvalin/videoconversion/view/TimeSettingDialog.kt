package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogTimeBinding
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity

/**
 * Three wheels for hours, minutes and seconds.
 */
class TimeSettingDialog(context: Context, val listener: AudioCutActivity) :
    BaseBindingDialog<DialogTimeBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.epv1.setDataList((0..23).map { String.format("%02d", it) })
        binding.epv2.setDataList((0..59).map { String.format("%02d", it) })
        binding.epv3.setDataList((0..59).map { String.format("%02d", it) })
        binding.viewCancel.setOnClickListener(ClickDispatcher(this, 10))
        binding.viewConfirm.setOnClickListener { dismiss() }
    }
}
