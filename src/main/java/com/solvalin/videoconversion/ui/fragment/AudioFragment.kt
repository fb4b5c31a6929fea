/*
 * Builds the audio tools screen. onViewCreated fills conversionTypes with seven entries, gives
 * seven views t3 click listeners with indexes 0 to 6, observes the WX_CODE_SHARE channel for as
 * long as the view lives, and stores the storage permissions to ask for. handleConversionType
 * turns an entry's type string into an analytics event and a call on one of three activity
 * configs. pickFiles starts a PermissionX request for the stored permissions.
 */
package com.solvalin.videoconversion.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.permissionx.guolindev.PermissionX
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.q2
import com.huawei.hms.videoeditor.ui.support.t3
import com.huawei.hms.videoeditor.ui.support.StoragePermissionCallback
import com.huawei.hms.videoeditor.ui.support.uy
import com.huawei.hms.videoeditor.ui.support.v3
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingFragment
import com.solvalin.videoconversion.bean.FileConversionTypeBean
import com.solvalin.videoconversion.databinding.FragmentAudioBinding
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

class AudioFragment : BaseBindingFragment<FragmentAudioBinding>() {

    /**
     * Null until onViewCreated sets it at its end; pickFiles dereferences it with !!, so calling
     * pickFiles earlier throws NullPointerException.
     */
    var permissions: ArrayList<String>? = null
    /**
     * Never cleared, so each run of onViewCreated on the same fragment instance appends another
     * seven entries.
     */
    val conversionTypes = ArrayList<FileConversionTypeBean>()

    fun pickFiles():Boolean{
        // Starts false, so pickFiles returns false unless StoragePermissionCallback sets it before
        // the request call returns.
        val bean = Ref.BooleanRef()
        val request = PermissionX.init(this).permissions(permissions!!)
        // Makes PermissionX run the explain-reason callback before the system permission dialog is
        // shown.
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = q2<Any>(6)
        request.forwardToSettingsCallback = q2<Any>(7)
        request.request(StoragePermissionCallback(bean, 0))
        // bean.element is read straight after the request is started, so the result is whatever StoragePermissionCallback
        // has set by then.
        return bean.element
    }

    fun handleConversionType(type: String) {
        // Each type string matches the third argument of one entry built in onViewCreated; any
        // other string does nothing.
        when(type) {
            "INTENT_AUDIO_ACCOMPANY" -> {
                // This branch passes "AUDIO_TAG_FORMAT" rather than its own type string, and it
                // logs its event after the call instead of before it.
                AudioListMultipleActivity.multipleConfig
                    .c(requireActivity(), "AUDIO_TAG_FORMAT")
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_FORMAT", "EVENT_AUDIO_FORMAT")
            }
            "VIDEO_TAG_AUDIO_CUT" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_CUT", "EVENT_AUDIO_CUT")
                AudioListActivity.defaultConfig.c(requireActivity(),"VIDEO_TAG_AUDIO_CUT")
            }
            "AUDIO_TAG_ZIP" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_ZIP", "EVENT_AUDIO_ZIP")
                AudioListActivity.defaultConfig.c(requireActivity(),"AUDIO_TAG_ZIP")
            }
            "AUDIO_TAG_VOLUME" -> {//音量调节
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_VOICE", "EVENT_AUDIO_VOICE")
                AudioListActivity.defaultConfig.c(requireActivity(),"AUDIO_TAG_VOLUME")
            }
            "hebing" -> {//音频合并
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_MERGE", "EVENT_AUDIO_MERGE")
                // Merging and mixing share EMPTY_CONFIG and differ only in the tag they pass.
                AudioMergeActivity.EMPTY_CONFIG.c(requireActivity(),"hebing")
            }
            "hunyin" -> {//音频混音
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_MIX", "EVENT_AUDIO_MIX")
                AudioMergeActivity.EMPTY_CONFIG.c(requireActivity(),"hunyin")
            }
            "AUDIO_TAG_COVER" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_AUDIO_INFO", "EVENT_AUDIO_INFO")
                AudioListActivity.defaultConfig.c(requireActivity(),"AUDIO_TAG_COVER")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each entry holds a Chinese label, a bitmap of its icon, the type string that
        // handleConversionType switches on, an empty string and false.
        conversionTypes.add(
            FileConversionTypeBean(
                "音频转格式",
                resources.getDrawable(R.mipmap.ic_audio_format).toBitmap(),
                "INTENT_AUDIO_ACCOMPANY",
                "",
                false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "音频剪辑",
                resources.getDrawable(R.mipmap.ic_audio_cut).toBitmap(),
                "VIDEO_TAG_AUDIO_CUT",
                "",
                false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "音频压缩",
                resources.getDrawable(R.mipmap.ic_audio_zip).toBitmap(),
                "AUDIO_TAG_ZIP",
                "",
                false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "音量调节",
                resources.getDrawable(R.mipmap.ic_audio_vol).toBitmap(),
                "AUDIO_TAG_VOLUME",
                "",
                false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "音频合并",
                resources.getDrawable(R.mipmap.ic_audio_hebingp).toBitmap(),
                "hebing",
                "",
                false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "音频混音",
                resources.getDrawable(R.mipmap.ic_auido_hunyin).toBitmap(),
                "hunyin",
                "",
                false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "修改信息",
                resources.getDrawable(R.mipmap.ic_audio_xinxi).toBitmap(),
                "AUDIO_TAG_COVER",
                "",
                false
            )
        )

        // The indexes 0 to 6 follow the same order as the seven entries added above.
        binding.viewAudioFormat.setOnClickListener(t3(this, 0))
        binding.viewAudioCut.setOnClickListener(t3(this, 1))
        binding.viewAudioZip.setOnClickListener(t3(this, 2))
        binding.viewAudioVol.setOnClickListener(t3(this, 3))
        binding.viewAudioMerge.setOnClickListener(t3(this, 4))
        binding.viewAudioMix.setOnClickListener(t3(this, 5))
        binding.viewAudioUpData.setOnClickListener(t3(this, 6))

        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed rather than when the fragment is.
        LiveDataBus.getChannel("WX_CODE_SHARE").observe(
            viewLifecycleOwner,
            uy(v3.f, 18)
        )

        val permissionList = ArrayList<String>()
        // Below Android 11 (API 30) the read and write storage permissions are requested; from
        // Android 11 on, MANAGE_EXTERNAL_STORAGE is requested alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        permissions = permissionList

    }

    companion object {
        const val DEFAULT_TYPE = 0
    }

}
