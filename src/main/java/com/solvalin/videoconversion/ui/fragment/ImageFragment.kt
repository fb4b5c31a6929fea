/*
 * Builds the image tools screen in the same way as AudioFragment. onViewCreated adds four entries
 * to conversionTypes, gives four views ip click listeners with indexes 0 to 3, and stores the
 * storage permissions for pickFiles. handleConversionType logs an analytics event and calls c with
 * an image tag on the config of ImgListMultipleActivity or ImgListActivity. pickFiles starts a
 * PermissionX request.
 */
package com.solvalin.videoconversion.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.permissionx.guolindev.PermissionX
import com.huawei.hms.videoeditor.ui.support.ip
import com.huawei.hms.videoeditor.ui.support.q2
import com.huawei.hms.videoeditor.ui.support.StoragePermissionCallback
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingFragment
import com.solvalin.videoconversion.bean.FileConversionTypeBean
import com.solvalin.videoconversion.databinding.FragmentImageBinding
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

class ImageFragment : BaseBindingFragment<FragmentImageBinding>() {


    /**
     * Set only at the end of onViewCreated; pickFiles uses !! on it, so pickFiles must not run
     * before then.
     */
    var permissions: ArrayList<String>? = null
    /**
     * Not cleared, so a second onViewCreated on the same instance adds four more entries.
     */
    val conversionTypes = ArrayList<FileConversionTypeBean>()

    fun pickFiles():Boolean{
        val bean = Ref.BooleanRef()
        val request = PermissionX.init(this).permissions(permissions!!)
        request.explainReasonBeforeRequest = true
        request.explainReasonCallback = q2<Any>(8)
        request.forwardToSettingsCallback = q2<Any>(9)
        // StoragePermissionCallback is shared with AudioFragment; the index 1 here, against 0 there, tells the two apart.
        request.request(StoragePermissionCallback(bean, 1))
        // BooleanRef starts false, and this reads it right after the request starts, so the result
        // is false unless the callback has already set it.
        return bean.element
    }

    fun handleConversionType(type: String) {
        when(type) {
            "INTENT_AUDIO_ACCOMPANY" -> {
                ImgListMultipleActivity.multipleConfig
                    .c(requireActivity(), "IMAGE_TAG_FORMAT")
                MobclickAgent.onEvent(requireActivity(), "EVENT_IMAGE_FORMAT", "EVENT_IMAGE_FORMAT")
            }
            "IMAGE_TAG_ROTATE" -> {//图片旋转
                // Rotation logs its event after the call, unlike the crop and compression
                // branches.
                ImgListActivity.defaultConfig.c(requireActivity(),"IMAGE_TAG_ROTATE")
                MobclickAgent.onEvent(requireActivity(), "EVENT_IMAGE_ROTATE", "EVENT_IMAGE_ROTATE")
            }
            "IMAGE_TAG_CUT" -> {//图片裁切
                MobclickAgent.onEvent(requireActivity(), "EVENT_IMAGE_CUT", "EVENT_IMAGE_CUT")
                ImgListActivity.defaultConfig.c(requireActivity(),"IMAGE_TAG_CUT")
            }
            "IMAGE_TAG_ZIP" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_IMAGE_ZIP", "EVENT_IMAGE_ZIP")
                ImgListActivity.defaultConfig.c(requireActivity(),"IMAGE_TAG_ZIP")
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Entries are added in the order format, compression, rotation, crop, and the ip indexes
        // below follow that order. Each type string matches a branch of handleConversionType; any
        // other type is ignored.
        conversionTypes.add(
            FileConversionTypeBean(
                "图片转格式",
                resources.getDrawable(R.mipmap.ic_image_formart).toBitmap(),
                "INTENT_AUDIO_ACCOMPANY", "", false
            )
        )

        conversionTypes.add(
            FileConversionTypeBean(
                "图片压缩",
                resources.getDrawable(R.mipmap.ic_iamge_zip).toBitmap(),
                "IMAGE_TAG_ZIP", "", false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "图片旋转",
                resources.getDrawable(R.mipmap.ic_image_xuan).toBitmap(),
                "IMAGE_TAG_ROTATE", "", false
            )
        )
        conversionTypes.add(
            FileConversionTypeBean(
                "图片裁剪",
                resources.getDrawable(R.mipmap.ic_iamge_cut).toBitmap(),
                "IMAGE_TAG_CUT", "", false
            )
        )
        binding.viewImageFormat.setOnClickListener(ip(this, 0))
        binding.viewImageZip.setOnClickListener(ip(this, 1))
        binding.viewIamgeRotate.setOnClickListener(ip(this,2))
        binding.viewImageCut.setOnClickListener(ip(this,3))

        val permissionList = ArrayList<String>()
        // Before Android 11 (API 30) read and write storage are requested; from then on, only
        // MANAGE_EXTERNAL_STORAGE is.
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
