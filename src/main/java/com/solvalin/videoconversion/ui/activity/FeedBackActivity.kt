package com.solvalin.videoconversion.ui.activity

import android.content.Context
import android.content.Intent
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher
import com.huawei.hms.videoeditor.ui.support.mi0
import com.huawei.hms.videoeditor.ui.support.uh
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.databinding.ActivityFeedBackBinding

/**
 * The feedback form: viewSubmit sends the text of viewFeed (ClickDispatcher 2, which shows the
 * hint dialog for blank text and otherwise runs SubmitFeedbackBlock).
 */
class FeedBackActivity : BaseActivityKt<ActivityFeedBackBinding>() {

    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    @JvmField
    val hintDialog = mi0(uh(this, 0))

    override fun initView() {
        setupToolbar(binding.toolbar, "意见反馈")
    }

    override fun initListener() {
        binding.viewSubmit.setOnClickListener(ClickDispatcher(this, 2))
    }

    override fun initData() {
    }
}
