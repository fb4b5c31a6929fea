package com.solvalin.videoconversion.ui.activity

import android.content.Context
import android.content.Intent
import com.huawei.hms.videoeditor.ui.support.ClickDispatcher
import com.solvalin.videoconversion.base.BaseActivityKt
import com.solvalin.videoconversion.databinding.ActivityM3u8OnLineBinding

/**
 * Converts an online M3U8 stream, whose address is typed into viewLink, into an MP4 (viewSubmit:
 * ClickDispatcher 3, which runs ffmpeg and reports through ProcessCallback 1).
 */
class M3u8OnLineActivity : BaseActivityKt<ActivityM3u8OnLineBinding>() {

    companion object {
        /** Opens the screen for the tool tag (its "INTENT_KER"), "VIDEO_TAG_M3U8". */
        fun b(context: Context, tag: String) {
            val intent = Intent(context, M3u8OnLineActivity::class.java)
            intent.putExtra("INTENT_KER", tag)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        setupToolbar(binding.toolbar, "")
    }

    override fun initListener() {
        binding.viewSubmit.setOnClickListener(ClickDispatcher(this, 3))
    }

    override fun initData() {
    }
}
