package com.solvalin.videoconversion.net

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.solvalin.videoconversion.bean.AppInfo
import com.solvalin.videoconversion.bean.FunctionSwitch
import com.solvalin.videoconversion.bean.LoginBean

/**
 * The server calls the screens make, each through the one ApiService of ApiNet.
 */
object ApiManager {

    private const val PACKAGE_NAME = "com.solvalin.videoconversion"

    private const val VERSION_NAME = "1.0"

    private const val VERSION_CODE = 1

    fun getDiscuss(): LiveData<Resource<ApiResponse<AppInfo>>> =
        ApiNet.INSTANCE.get().getAppInfo(PACKAGE_NAME, "discuss", VERSION_NAME)

    fun getFunctionSwitch(): LiveData<Resource<ApiResponse<FunctionSwitch>>> =
        ApiNet.INSTANCE.get().getFunctionSwitch(PACKAGE_NAME)

    /**
     * Signs in with the code the WeChat app returned, sending the device with it (brand, model,
     * Android version and the device's Android id in place of an IMEI).
     */
    fun wXLogin(context: Context, code: String): LiveData<Resource<ApiResponse<LoginBean>>> =
        ApiNet.INSTANCE.get().wx_login(
            VERSION_NAME, VERSION_CODE, Build.BRAND, Build.MODEL, Build.VERSION.RELEASE,
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID), code
        )
}
