package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.ConfirmDialogClickListener
import com.huawei.hms.videoeditor.ui.support.DialogCallback
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogConfirmBinding

/**
 * Asks a question; confirm calls listener.onConfirm, cancel and close call listener.onCancel, and
 * each then closes the dialog.
 */
class ConfirmDialog(context: Context, @JvmField val listener: DialogCallback) :
    BaseBindingDialog<DialogConfirmBinding>(context, R.style.DialogTheme) {

    /**
     * Some callers name the binding view.
     */
    val view: DialogConfirmBinding
        get() = binding

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener(ConfirmDialogClickListener(this, 0))
        binding.viewCancel.setOnClickListener(ConfirmDialogClickListener(this, 1))
        binding.viewClose.setOnClickListener(ConfirmDialogClickListener(this, 1))
    }

    fun show(title: String, msg: String, confirmText: String) {
        binding.tvTitle.text = title
        binding.tvMsg.text = msg
        binding.viewConfirm.text = confirmText
        show()
    }

    // Callers also name the same call showContent, showMessage, showDialog and c.
    fun showContent(title: String, msg: String, confirmText: String) = show(title, msg, confirmText)

    fun showMessage(title: String, msg: String, confirmText: String) = show(title, msg, confirmText)

    fun showDialog(title: String, msg: String, confirmText: String) = show(title, msg, confirmText)

    fun c(title: String, msg: String, confirmText: String) = show(title, msg, confirmText)

    /**
     * Asks whether to delete the file shown at position; the listener acts on its own current
     * file.
     */
    fun show(position: Int) = show("提示", "确定删除该文件？", "确定")

    fun showFor(position: Int) = show(position)

    companion object {
        const val dialogFlag = 0
    }
}
