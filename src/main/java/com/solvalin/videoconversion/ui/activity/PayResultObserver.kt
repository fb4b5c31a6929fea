/*
 * Handles the order-status check started by PayVipActivity.queryPayResult. A response that carries
 * data dismisses the loading dialog, broadcasts USER_STATUS_REFRESH, stores VIP status and expiry,
 * and shows a success dialog. A failure dismisses the loading dialog and shows the message with a
 * retry button, which VipActionHandler tag 2 handles.
 */
package com.solvalin.videoconversion.ui.activity

import android.view.View
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.VipActionHandler
import com.solvalin.videoconversion.bean.PayRulsetBean
import com.solvalin.videoconversion.net.ApiObserver
import com.solvalin.videoconversion.net.ApiResponse
import com.solvalin.videoconversion.view.ConfirmDialog

class PayResultObserver(private val activity: PayVipActivity) :ApiObserver<PayRulsetBean>() {
    override fun onSuccess(response: ApiResponse<PayRulsetBean>?) {
        // Nothing happens unless both the response and its data are non-null.
        if (response != null){
            val data = response.data
            if (data != null){
                activity.dismissLoadingDialog()
                LiveDataBus.getChannel("USER_STATUS_REFRESH").post("")
                // AppConfig.put takes the value first and the key second, so "UserIsVip" is stored
                // under "LoginSatus", the key that PayVipActivity.initListener reads.
                AppConfig.put("UserIsVip","LoginSatus")
                AppConfig.put(data.v_t.toString(),"TAG_VIP_TIME")
                val confirmDialog = ConfirmDialog(activity, VipActionHandler(activity, 3))
                // Hiding cancel leaves a single confirm button, handled by VipActionHandler tag 3.
                confirmDialog.view.viewCancel.visibility = View.GONE
                confirmDialog.show("提示:", "支付成功！","确定")
            }
        }
    }

    override fun onFailure(code: Int, message: String) {
        activity.dismissLoadingDialog()
        val confirmDialog = ConfirmDialog(activity, VipActionHandler(activity, 2))
        confirmDialog.show("提示:", "支付失败！"+message,"重新查询")
    }
}
