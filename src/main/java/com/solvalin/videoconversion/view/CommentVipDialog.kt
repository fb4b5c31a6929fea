/*
 * The button dismisses the dialog before starting PayVipActivity from the dialog's own context;
 * the close icon's clicks go to a shared ClickDispatcher built from this dialog and 7.
 */
package com.solvalin.videoconversion.view

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogDiscussBinding
import com.solvalin.videoconversion.ui.activity.PayVipActivity

/**
 * Tells that a feature is for VIP members; its button opens the VIP page.
 */
class CommentVipDialog(context: Context) : BaseBindingDialog<DialogDiscussBinding>(context, R.style.DialogTheme) {

    init {
        // Makes the dialog span the screen's width and only as tall as its content.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.btnDiscuss.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, PayVipActivity::class.java))
        }
        binding.ivClose.setOnClickListener(ClickDispatcher(this, 7))
    }
}
