package com.solvalin.videoconversion.ui.activity

import android.content.Context
import android.content.Intent
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.databinding.ActivityAgreementBinding

/**
 * Shows one of the app's texts under its title ("INTENT_KER"): "隐私政策" the privacy policy,
 * "支付协议" the payment agreement, any other title the user agreement. The texts are plain UTF-8
 * files in assets/agreement/.
 */
class AgreementActivity : BaseActivityKt<ActivityAgreementBinding>() {

    companion object {
        fun start(context: Context, title: String) {
            val intent = Intent(context, AgreementActivity::class.java)
            intent.putExtra("INTENT_KER", title)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val title = intent.getStringExtra("INTENT_KER").orEmpty()
        setupToolbar(binding.toolbar, "")
        binding.tvTitle.text = title
        val file = when (title) {
            "隐私政策" -> "agreement/privacy_policy.txt"
            "支付协议" -> "agreement/payment_agreement.txt"
            else -> "agreement/user_agreement.txt"
        }
        val text = assets.open(file).bufferedReader(Charsets.UTF_8).use { it.readText() }
        binding.webView.loadDataWithBaseURL(null, text, "text/plain", "utf-8", null)
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
