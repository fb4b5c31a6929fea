/*
 * Sets up the sign-in screen. initView subscribes to the "WX_CODE" channel and hands each value to
 * ActionDispatcher2 mode 1. initListener gives the five controls one LoginClickListener each, told
 * apart only by an index from 0 to 4. loginListener receives the QQ outcome, and of its four
 * callbacks only an error reaches the user, as a toast.
 */
package com.solvalin.videoconversion.ui.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import com.huawei.hms.videoeditor.ui.support.ActionDispatcher2
import com.huawei.hms.videoeditor.ui.support.ActivityTag
import com.huawei.hms.videoeditor.ui.support.ErrorInfo
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.LoginClickListener
import com.huawei.hms.videoeditor.ui.support.LoginUiListener
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.databinding.ActivityLoginBinding

/**
 * Sign-in with WeChat or QQ. Both need the agreement box ticked (LoginClickListener). The WeChat
 * code comes back on the "WX_CODE" channel and is sent to the server (ActionDispatcher2 mode 1,
 * then LoginObserver); the QQ result comes back to loginListener.
 */
class LoginActivity : BaseActivityKt<ActivityLoginBinding>() {

    companion object : ActivityTag() {
        fun launch(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    @JvmField
    val loginListener: LoginUiListener = object : LoginUiListener {
        override fun onComplete(response: Any?) {
            Log.i("LoginActivity", "QQ login: $response")
        }

        override fun onError(error: ErrorInfo) {
            Toast.makeText(this@LoginActivity, error.message, Toast.LENGTH_SHORT).show()
        }

        override fun onWarning() {
        }

        override fun onCancel() {
            Log.i("LoginActivity", "QQ login cancelled")
        }
    }

    override fun initView() {
        val onCode = ActionDispatcher2(this, 1)
        // With this activity as the lifecycle owner, LiveData drops the observer when the activity
        // is destroyed and holds back values while it is stopped, delivering the latest one when
        // it starts again.
        LiveDataBus.getChannel("WX_CODE").observe(this, Observer<Any?> { onCode.invoke(it) })
    }

    override fun initListener() {
        // Each index alone picks the control's action, so these numbers must stay matched to
        // LoginClickListener's cases.
        binding.btnReturn.setOnClickListener(LoginClickListener(this, 0))
        binding.btnQqLogin.setOnClickListener(LoginClickListener(this, 1))
        binding.btnWxLogin.setOnClickListener(LoginClickListener(this, 2))
        binding.tvXy.setOnClickListener(LoginClickListener(this, 3))
        binding.tvYs.setOnClickListener(LoginClickListener(this, 4))
    }

    override fun initData() {
    }
}
