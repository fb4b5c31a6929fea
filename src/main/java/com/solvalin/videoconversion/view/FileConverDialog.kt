package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.mi
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.FileCoverDialogBinding

/**
 * Reports a finished conversion; the caller fills the file fields and the texts. Confirm goes to
 * the file through listener.o, the other button shares filePath through listener.e.
 */
class FileConverDialog(context: Context, val listener: mi) :
    BaseBindingDialog<FileCoverDialogBinding>(context, R.style.DialogTheme) {
    var fileName: String? = ""
    var fileSize = 0L
    var fileDuration = 0L
    var filePath = ""

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener {
            dismiss()
            listener.o()
        }
        binding.viewCancel.setOnClickListener {
            dismiss()
            listener.e(filePath)
        }
        binding.closeLay.setOnClickListener { dismiss() }
    }
}
