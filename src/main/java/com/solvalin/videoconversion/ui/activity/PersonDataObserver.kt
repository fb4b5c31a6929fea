/*
 * Applies the member-status response requested by PayVipActivity.fetchPersonData. A VIP member
 * gets the expiry value and "UserIsVip" stored, and USER_STATUS_REFRESH is posted. Anyone else is
 * stored as "UserIsLogin". A failure shows a retry dialog that VipActionHandler tag 0 handles.
 */
package com.solvalin.videoconversion.ui.activity

import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.VipActionHandler
import com.solvalin.videoconversion.bean.VipBean
import com.solvalin.videoconversion.net.ApiObserver
import com.solvalin.videoconversion.net.ApiResponse
import com.solvalin.videoconversion.view.ConfirmDialog

class PersonDataObserver(private val activity: PayVipActivity) : ApiObserver<VipBean>() {
    override fun onSuccess(response: ApiResponse<VipBean>?) {
        // The !! operators throw NullPointerException if the response or its data is null.
        if (response!!.data!!.isVIP){
            AppConfig.put(response.data!!.v_t.toString(),"TAG_VIP_TIME")
            AppConfig.put("UserIsVip","LoginSatus")
            LiveDataBus.getChannel("USER_STATUS_REFRESH").post("")
        }else{
            AppConfig.put("UserIsLogin","LoginSatus")
        }
    }
    override fun onFailure(code: Int, message: String) {
        val confirmDialog = ConfirmDialog(activity, VipActionHandler(activity, 0))
        confirmDialog.show("提示:", "支付失败！"+message,"重新查询")
    }

}
