package com.solvalin.videoconversion.view

import android.content.Context
import android.content.Intent
import android.view.WindowManager
import com.huawei.hms.videoeditor.ui.support.AppHelper
import com.huawei.hms.videoeditor.ui.support.TaskMenuListener
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingDialog
import com.solvalin.videoconversion.databinding.DialogCommentBinding
import com.solvalin.videoconversion.ui.activity.PayVipActivity

/**
 * Offered before a limited feature (tag names it) runs: watch an ad or share through listener,
 * rate the app in the market, or become VIP. None of these runs the feature here.
 */
class CommentDialog(context: Context, val tag: String, val listener: TaskMenuListener) :
    BaseBindingDialog<DialogCommentBinding>(context, R.style.DialogTheme) {

    init {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        binding.tvAdvertisement.setOnClickListener {
            dismiss()
            listener.openWatchTv()
        }
        binding.tvShare.setOnClickListener {
            dismiss()
            listener.showShareDialog()
        }
        binding.tvComment.setOnClickListener {
            dismiss()
            AppHelper.openAppMarket(context)
        }
        binding.tvVip.setOnClickListener {
            dismiss()
            context.startActivity(Intent(context, PayVipActivity::class.java))
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }
}
