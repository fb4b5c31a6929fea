package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogHintBinding

/**
 * Shows one message with a confirm button that closes the dialog.
 */
class HintDialog(context: Context) : BaseBindingDialog<DialogHintBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener { dismiss() }
    }

    fun show(msg: String) {
        binding.viewMsg.text = msg
        show()
    }

    // Callers also name the same call b, showMessage and showHint.
    fun b(msg: String) = show(msg)

    fun showMessage(msg: String) = show(msg)

    fun showHint(msg: String) = show(msg)
}
