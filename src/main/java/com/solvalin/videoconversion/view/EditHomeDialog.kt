package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import com.huawei.hms.videoeditor.ui.support.qf
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogEdithomeBinding

/**
 * Details of a work file with a name field; finishing the name hands it to listener.d, which
 * clears the field and closes the dialog once the rename has worked.
 */
class EditHomeDialog(context: Context, val listener: qf) :
    BaseBindingDialog<DialogEdithomeBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.editFileName.setOnEditorActionListener { _, actionId, _ ->
            val name = binding.editFileName.text?.toString()?.trim().orEmpty()
            if (actionId == EditorInfo.IME_ACTION_DONE && name.isNotEmpty()) {
                listener.d(name)
                true
            } else {
                false
            }
        }
        binding.viewCancel.setOnClickListener { dismiss() }
        binding.closeDialog.setOnClickListener { dismiss() }
    }
}
