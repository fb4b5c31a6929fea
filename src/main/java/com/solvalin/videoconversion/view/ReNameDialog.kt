package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher
import com.huawei.hms.videoeditor.ui.support.LogSink
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogRenameBinding

/**
 * Edits a file name. Confirm hands a non-blank name to listener.log (na0.i on most screens), which
 * closes the dialog once the rename has worked; an empty field does nothing.
 */
class ReNameDialog(context: Context, val listener: LogSink) :
    BaseBindingDialog<DialogRenameBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener {
            val name = binding.inputText.text?.toString()?.trim().orEmpty()
            if (name.isNotEmpty()) {
                listener.log(name)
            }
        }
        binding.viewCancel.setOnClickListener { dismiss() }
        binding.viewClose.setOnClickListener(ClickDispatcher(this, 9))
    }

    /**
     * Shows the dialog with name in the field; position is the caller's item and is not used here.
     */
    fun show(position: Int, name: String) {
        binding.inputText.setText(name)
        show()
    }

    // Callers also name the same call showRename, open and showWithName.
    fun showRename(position: Int, name: String) = show(position, name)

    fun open(position: Int, name: String) = show(position, name)

    fun showWithName(position: Int, name: String) = show(position, name)

    fun dismissDialog() = dismiss()

    // Callers also name the same call b and closeDialog.
    fun b() = dismissDialog()

    fun closeDialog() = dismissDialog()
}
