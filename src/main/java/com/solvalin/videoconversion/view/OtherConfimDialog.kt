/*
 * Keeps no state: each button only forwards to the listener, and because cancel and close both
 * call listener.j, the listener cannot tell them apart. No button calls dismiss here, so a
 * listener that does nothing leaves the dialog open.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.t40
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogConfirmBinding

/**
 * Confirm calls listener.s, cancel and close call listener.j; the listener closes the dialog.
 */
class OtherConfimDialog(context: Context, val listener: t40) :
    BaseBindingDialog<DialogConfirmBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.viewConfirm.setOnClickListener { listener.s() }
        binding.viewCancel.setOnClickListener { listener.j() }
        binding.viewClose.setOnClickListener { listener.j() }
    }
}
