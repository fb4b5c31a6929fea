/*
 * Loads prices into PayVipActivity, sorts them with PriceComparator(3), submits them to the
 * adapter and preselects the first entry.
 */
package com.solvalin.videoconversion.ui.activity

import com.huawei.hms.videoeditor.ui.support.PriceComparator
import com.solvalin.videoconversion.bean.Price
import com.solvalin.videoconversion.net.ApiObserver
import com.solvalin.videoconversion.net.ApiResponse

class PriceObserver(private val activity: PayVipActivity): ApiObserver<List<Price>>() {
    override fun onFailure(code: Int, message: String) {

    }

    override fun onSuccess(response: ApiResponse<List<Price>>?) {
        // The !! operators throw on a null response or null data; onFailure keeps the previous
        // list.
        activity.priceList = response!!.data!!
        activity.priceList = activity.priceList.sortedWith(PriceComparator(3))
        activity.vipAdapter.submitList(activity.priceList)
        // On an empty list, selectPrice(0) marks nothing.
        activity.selectPrice(0)
        activity.vipAdapter.notifyDataSetChanged()
    }

}
