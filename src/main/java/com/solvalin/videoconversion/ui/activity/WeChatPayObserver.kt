/*
 * Handles the order response for a payment started from PayVipActivity. Success stores the order
 * on the activity, flags a member-data refresh and starts PayRunnable with tag 1 on a new thread.
 * Failure shows the shared failure toast, centered.
 */
package com.solvalin.videoconversion.ui.activity

import android.view.Gravity
import android.widget.Toast
import com.huawei.hms.videoeditor.ui.support.AppHelper
import com.huawei.hms.videoeditor.ui.support.PayRunnable
import com.solvalin.videoconversion.bean.OrderInfoBean
import com.solvalin.videoconversion.net.ApiObserver
import com.solvalin.videoconversion.net.ApiResponse

class WeChatPayObserver(private val activity: PayVipActivity) :ApiObserver<OrderInfoBean>() {

    companion object {
        const val defaultCode = 0
    }

    override fun onSuccess(response: ApiResponse<OrderInfoBean>?) {
        // Set before payment starts, so coming back to the activity makes onResume call
        // fetchPersonData.
        activity.pendingRefresh = true
        activity.orderInfo = response!!.data
        // The !! operators throw NullPointerException if the response data is null.
        activity.orderNo = activity.orderInfo!!.order_no
        val payRunnable = PayRunnable(activity, 1)
        Thread(payRunnable).start()
    }

    override fun onFailure(code: Int, message: String) {
        activity?.let {
            if (AppHelper.toast == null) {
                AppHelper.toast = Toast.makeText(it, "支付失败！", Toast.LENGTH_LONG)
            } else {
                AppHelper.toast!!.setText("支付失败！")
            }
            // The shared toast keeps whichever gravity was set last, so this centered setting also
            // applies until showPayFailToast moves it to the bottom.
            AppHelper.toast!!.setGravity(Gravity.CENTER, 0, 0)
            AppHelper.toast!!.show()
        }
    }
}
