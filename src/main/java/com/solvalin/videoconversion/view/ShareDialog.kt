/*
 * Each of the four targets closes the sheet first and then makes one no-argument call on listener:
 * viewWx calls r, viewWxFriend t, viewQq n and viewQqFriend b. Unlike the picker sheets here, it
 * stays cancelable and sets no window animation.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.sf0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogShareBinding

/**
 * Bottom sheet of share targets; a tap closes it and hands the target to listener.
 */
class ShareDialog(context: Context, val listener: sf0) :
    BaseBindingDialog<DialogShareBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.BOTTOM)
        binding.viewWx.setOnClickListener {
            dismiss()
            listener.r()
        }
        binding.viewWxFriend.setOnClickListener {
            dismiss()
            listener.t()
        }
        binding.viewQq.setOnClickListener {
            dismiss()
            listener.n()
        }
        binding.viewQqFriend.setOnClickListener {
            dismiss()
            listener.b()
        }
    }
}
