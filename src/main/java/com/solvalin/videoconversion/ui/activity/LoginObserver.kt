package com.solvalin.videoconversion.ui.activity

import android.widget.Toast
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.solvalin.videoconversion.bean.LoginBean
import com.solvalin.videoconversion.net.ApiObserver
import com.solvalin.videoconversion.net.ApiResponse
import com.tencent.mmkv.MMKV

/**
 * The server's answer to a WeChat sign-in: the user is kept (MMKV "LoginBean"), "LoginSatus"
 * becomes "UserIsLogin", the screens listening on "USER_STATUS_REFRESH" redraw and the sign-in
 * screen closes. A failure shows the server's message and leaves the screen open.
 */
class LoginObserver(private val activity: LoginActivity) : ApiObserver<LoginBean>() {
    override fun onSuccess(response: ApiResponse<LoginBean>?) {
        activity.dismissLoadingDialog()
        MMKV.defaultMMKV().encode("LoginBean", response!!.data)
        AppConfig.put("UserIsLogin", "LoginSatus")
        LiveDataBus.getChannel("USER_STATUS_REFRESH").post("")
        activity.finish()
    }

    override fun onFailure(code: Int, message: String) {
        activity.dismissLoadingDialog()
        Toast.makeText(activity, "登录失败！$message", Toast.LENGTH_SHORT).show()
    }
}
