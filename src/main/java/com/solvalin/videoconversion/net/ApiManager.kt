package com.solvalin.videoconversion.net

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.google.gson.Gson
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.solvalin.videoconversion.bean.AppInfo
import com.solvalin.videoconversion.bean.FunctionSwitch
import com.solvalin.videoconversion.bean.LoginBean
import com.solvalin.videoconversion.bean.OrderAliBean
import com.solvalin.videoconversion.bean.OrderInfoBean
import com.solvalin.videoconversion.bean.PayRulsetBean
import com.solvalin.videoconversion.bean.Price
import com.solvalin.videoconversion.bean.VipBean
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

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

    fun getPrice2(): LiveData<Resource<ApiResponse<List<Price>>>> =
        ApiNet.INSTANCE.get().getPrice2("/videoconversion/getPrice2")

    fun getVipMember(memberId: String): LiveData<Resource<ApiResponse<VipBean>>> =
        ApiNet.INSTANCE.get().getVipMember(jsonBody("memberId" to memberId))

    /** Orders the price with WeChat Pay for the signed-in member. */
    fun Wechat_pay(context: Context, priceId: String): LiveData<Resource<ApiResponse<OrderInfoBean>>> =
        ApiNet.INSTANCE.get().Wechat_pay(memberBody(context, "priceId" to priceId))

    /** Orders the price with Alipay for the signed-in member. */
    fun Ali_Pay(context: Context, priceId: String): LiveData<Resource<ApiResponse<OrderAliBean>>> =
        ApiNet.INSTANCE.get().Ali_Pay(memberBody(context, "priceId" to priceId))

    fun QueryOrder(context: Context, orderId: String, orderNo: String): LiveData<Resource<ApiResponse<PayRulsetBean>>> =
        ApiNet.INSTANCE.get().QueryOrder(memberBody(context, "orderId" to orderId, "orderNo" to orderNo))

    /**
     * A JSON body of the signed-in member's id (from the stored LoginBean), this device's Android
     * id and the given fields.
     */
    private fun memberBody(context: Context, vararg fields: Pair<String, String?>): RequestBody = jsonBody(
        "memberId" to AppConfig.mmkv?.decodeParcelable("LoginBean", LoginBean::class.java)?.memberId,
        "imei" to Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
        *fields
    )

    private fun jsonBody(vararg fields: Pair<String, String?>): RequestBody =
        Gson().toJson(mapOf(*fields)).toRequestBody("application/json; charset=utf-8".toMediaType())
}
