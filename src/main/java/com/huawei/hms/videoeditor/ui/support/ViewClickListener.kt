package com.huawei.hms.videoeditor.ui.support

import android.view.View
import com.solvalin.videoconversion.net.ApiManager
import com.solvalin.videoconversion.ui.activity.AgreementActivity
import com.solvalin.videoconversion.ui.activity.LoginActivity
import com.solvalin.videoconversion.ui.activity.PayAliObserver
import com.solvalin.videoconversion.ui.activity.PayVipActivity
import com.solvalin.videoconversion.ui.activity.WeChatPayObserver
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity

/**
 * Buttons of two screens; the screen decides what kind means. PayVipActivity: 0 close, 1 pay with
 * WeChat, 2 pay with Alipay, 3 buy the selected price, 4 payment agreement. ImgListActivity: 0
 * opens the search field, 1 clears it (or leaves search when already empty), 2 closes the screen.
 */
class ViewClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (target is PayVipActivity) {
            onPayVipClick(target)
        } else {
            onImgListClick(target as ImgListActivity)
        }
    }

    private fun onPayVipClick(activity: PayVipActivity) {
        when (kind) {
            0 -> activity.finish()
            // selectionEnabled holds the chosen way: true for WeChat, false for Alipay.
            1 -> {
                activity.selectionEnabled = true
                activity.binding.viewWxIm.isSelected = true
                activity.binding.viewAlIm.isSelected = false
            }
            2 -> {
                activity.selectionEnabled = false
                activity.binding.viewWxIm.isSelected = false
                activity.binding.viewAlIm.isSelected = true
            }
            3 -> {
                // Buying needs a signed-in user; anyone else is sent to sign in first.
                if (AppConfig.getString("LoginSatus", "UserNotLogin") == "UserNotLogin") {
                    LoginActivity.launch(activity)
                    return
                }
                val price = activity.priceList.firstOrNull { it.select } ?: return
                if (activity.selectionEnabled == true) {
                    ApiManager.Wechat_pay(activity, price.id.toString()).observe(activity, WeChatPayObserver(activity))
                } else {
                    ApiManager.Ali_Pay(activity, price.id.toString()).observe(activity, PayAliObserver(activity))
                }
            }
            else -> AgreementActivity.Companion.start(activity, "支付协议")
        }
    }

    private fun onImgListClick(activity: ImgListActivity) {
        val binding = activity.binding
        when (kind) {
            0 -> {
                binding.etSearch.visibility = View.VISIBLE
                binding.btnClose.visibility = View.VISIBLE
                binding.tvTitle.visibility = View.GONE
                binding.btnSearch.visibility = View.GONE
                binding.btnHelp.visibility = View.GONE
                binding.sortImgLay.visibility = View.GONE
            }
            1 -> {
                // A field with text is only cleared, so a second tap leaves search.
                if (binding.etSearch.text.isEmpty()) {
                    binding.etSearch.visibility = View.GONE
                    binding.btnClose.visibility = View.GONE
                    binding.tvTitle.visibility = View.VISIBLE
                    binding.btnSearch.visibility = View.VISIBLE
                    binding.btnHelp.visibility = View.VISIBLE
                    binding.sortImgLay.visibility = View.VISIBLE
                } else {
                    binding.etSearch.setText("")
                }
            }
            else -> activity.finish()
        }
    }
}
