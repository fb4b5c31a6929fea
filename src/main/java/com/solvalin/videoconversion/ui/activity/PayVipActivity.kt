/*
 * Membership purchase screen. initView requests prices, which PriceObserver sorts into priceList
 * before preselecting the first item; it also listens on the BaseResp_Success channel. The payment
 * observers write order data into the public fields and start PayRunnable. queryPayResult then
 * checks the order using orderId and orderNo. When WeChatPayObserver sets pendingRefresh, the next
 * onResume refetches member data once.
 */
package com.solvalin.videoconversion.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.huawei.hms.videoeditor.ui.support.dr
import com.huawei.hms.videoeditor.ui.support.ActivityLauncher
import com.huawei.hms.videoeditor.ui.support.AppConfig
import com.huawei.hms.videoeditor.ui.support.AppHelper
import com.huawei.hms.videoeditor.ui.support.ChannelObserver
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.MessageHandler
import com.huawei.hms.videoeditor.ui.support.StringSearch
import com.huawei.hms.videoeditor.ui.support.ViewClickListener
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.bean.LoginBean
import com.solvalin.videoconversion.bean.OrderInfoBean
import com.solvalin.videoconversion.bean.Price
import com.solvalin.videoconversion.databinding.ActivityPayVipBinding
import com.solvalin.videoconversion.net.ApiManager
import com.solvalin.videoconversion.ui.adapter.VipAdapter

class PayVipActivity : BaseActivityKt<ActivityPayVipBinding>() {

    lateinit var vipAdapter: VipAdapter

    /**
     * Read by queryPayResult through toString(), which turns null into the text "null".
     */
    var orderId: String? = null

    var timestamp: Long = 0

    /**
     * Set to true by WeChatPayObserver.onSuccess and consumed once by onResume.
     */
    var pendingRefresh = false

    /**
     * Replaced by PriceObserver with a sorted list; selectPrice changes the select flags of its
     * items in place.
     */
    var priceList: List<Price> = ArrayList()

    var selectedIndex: Int? = 0

    var selectionEnabled: Boolean? = true

    var orderInfo: OrderInfoBean? =  null

    var orderInfoText = ""

    var orderNo = ""

    val payFlag = 1

    companion object{
        val pageConfig = ActivityLauncher(20,0)

        fun launch(context: Context) {
            context.startActivity(Intent(context, PayVipActivity::class.java))
        }
    }



    val callback = MessageHandler(this, 1)

    /**
     * Tags 0 to 4 tell the shared ViewClickListener which view was tapped.
     */
    override fun initData() {
        binding.viewClose.setOnClickListener(ViewClickListener(this, 0))
        binding.viewWx.setOnClickListener(ViewClickListener(this, 1))
        binding.viewAl.setOnClickListener(ViewClickListener(this, 2))
        binding.viewSure.setOnClickListener(ViewClickListener(this, 3))
        binding.tvZfxy.setOnClickListener(ViewClickListener(this, 4))

    }

    override fun initView() {
        ApiManager.getPrice2().observe(this,PriceObserver(this))
        LiveDataBus.getChannel("BaseResp_Success").observe(this, ChannelObserver(this, 1))
    }
    override fun initListener() {
        // When LoginSatus is unset it falls back to "UserNotLogin"; after a confirmed payment the
        // observers store "UserIsVip" under it.
        val isVip = StringSearch.check(AppConfig.getString("LoginSatus", "UserNotLogin"),"UserIsVip",false)
        if (isVip){
            binding.tvSt.text = "已开通"
        }else{
            binding.tvSt.text = "未开通"
        }
        window.getDecorView().setSystemUiVisibility(
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN))
        window.statusBarColor = Color.TRANSPARENT
        // Three price cards per row.
        binding.viewRecyclerView.layoutManager = GridLayoutManager(this,3)
        (binding.viewRecyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        vipAdapter = VipAdapter(0)
        vipAdapter.context = (this)
        // PriceObserver submits the list again, sorted, when prices arrive.
        vipAdapter.submitList(priceList)
        vipAdapter.setOnItemClickListener(dr(this, 1)::onClick)
        binding.viewRecyclerView.adapter = vipAdapter

    }

    /**
     * Exactly the item at position gets select = true and every other item gets false; for
     * example, position 1 over three prices gives false, true, false. An out-of-range position
     * clears every item. Because items are changed in place, notifyDataSetChanged is needed to
     * redraw them.
     */
    fun selectPrice(position: Int) {
        for ((index, price) in priceList.withIndex()) {
            priceList.get(index).select = position == index
        }
        vipAdapter.notifyDataSetChanged()
    }

    /**
     * Runs only when the stored status is not "UserNotLogin". The memberId comes from the
     * LoginBean decoded from MMKV, and a missing bean turns into the text "null".
     */
    fun fetchPersonData() {
        val satus = AppConfig.getString("LoginSatus", "UserNotLogin")
        if (satus != "UserNotLogin"){
            val user = AppConfig.mmkv?.decodeParcelable("LoginBean", LoginBean::class.java)
            ApiManager.getVipMember(user?.memberId.toString()).observe(this,PersonDataObserver(this))
        }
    }

    fun queryPayResult() {
        // PayResultObserver dismisses this dialog on failure, and on success when data is present.
        showLoadingDialog("支付结果查询中...")
        ApiManager.QueryOrder(this, orderId.toString(), orderNo.toString()).observe(this, PayResultObserver(this))
    }

    /**
     * A single toast is kept in AppHelper, so repeated failures update its text instead of
     * stacking toasts. The y offset converts 64dp to pixels with rounding: at density 2.0 it gives
     * 128.5, truncated to 128.
     */
    fun showPayFailToast() {
        if (AppHelper.toast == null) {
            AppHelper.toast = Toast.makeText(this, "支付失败！", Toast.LENGTH_LONG)
        } else {
            AppHelper.toast!!.setText("支付失败！")
        }
        AppHelper.toast!!.setGravity(Gravity.BOTTOM, 0, (64f * resources.displayMetrics.density + 0.5f).toInt())
        AppHelper.toast!!.show()
    }
    override fun onResume() {
        super.onResume()
        // The flag is cleared before the fetch, so each payment triggers only one refresh.
        if (pendingRefresh) {
            pendingRefresh = false
            fetchPersonData()
        }
    }
}
