/*
 * Handles a payment-order response for PayVipActivity. It copies order_info and order_no onto the
 * activity, then starts PayRunnable with tag 0 on a new thread.
 */
package com.solvalin.videoconversion.ui.activity

import com.huawei.hms.videoeditor.ui.support.PayRunnable
import com.solvalin.videoconversion.bean.OrderAliBean
import com.solvalin.videoconversion.net.ApiObserver
import com.solvalin.videoconversion.net.ApiResponse

class PayAliObserver(private val activity: PayVipActivity) : ApiObserver<OrderAliBean>() {

    companion object {
        const val defaultCode = 0
    }

    override fun onFailure(code: Int, message: String) {

    }

    override fun onSuccess(response: ApiResponse<OrderAliBean>?) {
        // The !! operators throw NullPointerException if the response or its data is null;
        // onFailure leaves the activity unchanged.
        val orderInfo= response!!.data!!.order_info
        activity.orderInfoText  = orderInfo
        activity.orderNo = response.data!!.order_no
        val payRunnable = PayRunnable(activity, 0)
        // A plain Thread keeps PayRunnable off the main thread.
        Thread(payRunnable).start()
    }
}
