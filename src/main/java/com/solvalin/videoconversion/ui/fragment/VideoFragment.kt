/*
 * Builds the video tools screen: when the view is created it fills conversionTypes with eighteen
 * entries, each pairing a Chinese title, a bitmap made from a mipmap icon and a tag string. It
 * then wires eighteen views to FileTypeClickListener instances and picks the storage permissions
 * for the running Android version. onTagClicked turns one of those eighteen tag strings into a
 * Umeng analytics event and a call into a list or M3U8 activity. checkSelectedFiles asks
 * PermissionX for the chosen permissions and reports back through a shared Ref.BooleanRef. It must
 * run only after onViewCreated has set permissions, and onTagClicked needs the fragment attached
 * because requireActivity throws otherwise.
 */
package com.solvalin.videoconversion.ui.fragment

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import com.huawei.hms.videoeditor.ui.support.FileTypeClickListener
import com.huawei.hms.videoeditor.ui.support.q2
import com.huawei.hms.videoeditor.ui.support.StoragePermissionCallback
import com.permissionx.guolindev.PermissionX
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingFragment
import com.solvalin.videoconversion.bean.FileConversionTypeBean
import com.solvalin.videoconversion.databinding.FragmentVideoBinding
import com.solvalin.videoconversion.ui.activity.M3u8OnLineActivity
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref

/**
 * 视频分区
 */
class VideoFragment : BaseBindingFragment<FragmentVideoBinding>() {
    /**
     * Null until the end of onViewCreated; checkSelectedFiles dereferences it with !!, so calling
     * that method earlier throws NullPointerException.
     */
    var permissions: ArrayList<String>? = null
    @JvmField val conversionTypes = ArrayList<FileConversionTypeBean>()

    companion object {
        // A compile-time constant, readable from other code as VideoFragment.DEFAULT_INDEX.
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each block turns a mipmap drawable into a Bitmap with toBitmap, which, given no size,
        // uses the drawable's intrinsic width and height. It then appends a bean whose third
        // argument is the tag string that onTagClicked switches on.
        val icVideoFormat = resources.getDrawable(R.mipmap.ic_video_format)
        val bitVideoFormat = icVideoFormat.toBitmap()
        // The format entry carries the tag INTENT_AUDIO_ACCOMPANY rather than a VIDEO_TAG_ value;
        // onTagClicked maps that tag to VideoMultiListActivity with VIDEO_TAG_FORMAT.
        conversionTypes.add(FileConversionTypeBean("视频转格式", bitVideoFormat, "INTENT_AUDIO_ACCOMPANY", "", false))

        val icVideoZip = resources.getDrawable(R.mipmap.ic_video_zip)
        val bitVideoZip = icVideoZip.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频压缩", bitVideoZip, "VIDEO_TAG_ZIP", "", false))

        val icVideoGIF = resources.getDrawable(R.mipmap.ic_video_gif)
        val bitVideoGIF = icVideoGIF.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频转GIF", bitVideoGIF, "VIDEO_TAG_GIF", "", false))

        val icVideoXY = resources.getDrawable(R.mipmap.ic_video_xy)
        val bitVideoXY = icVideoXY.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频消音", bitVideoXY, "VIDEO_TAG_CLEARAUDIO", "", false))

        val icVideoRatate = resources.getDrawable(R.mipmap.ic_video_ratate)
        val bitVideoRatate = icVideoRatate.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频旋转", bitVideoRatate, "VIDEO_TAG_XUANZ", "", false))

        val icVideoVol = resources.getDrawable(R.mipmap.ic_video_vol)
        val bitVideoVol = icVideoVol.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频调音", bitVideoVol, "VIDEO_TAG_VOLUME", "", false))

        val icVideoTime = resources.getDrawable(R.mipmap.ic_video_cut_time)
        val bitVideoTime = icVideoTime.toBitmap()
        conversionTypes.add(FileConversionTypeBean("裁剪时长", bitVideoTime, "VIDEO_TAG_CUTTIME", "", false))

        val icVideoAudio = resources.getDrawable(R.mipmap.ic_video_audio)
        val bitVideoAudio = icVideoAudio.toBitmap()
        conversionTypes.add(FileConversionTypeBean("音频提取", bitVideoAudio, "VIDEO_TAG_EXTRACTAUDIO", "", false))

        val icVideoSpeed = resources.getDrawable(R.mipmap.ic_video_step)
        val bitVideoSpeed = icVideoSpeed.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频变速", bitVideoSpeed, "VIDEO_TAG_STEP", "", false))

        val icVideoM3U8 = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoM3U8 = icVideoM3U8.toBitmap()
        conversionTypes.add(FileConversionTypeBean("M3U8转MP4", bitVideoM3U8, "VIDEO_TAG_M3U8", "", false))

        val icVideoCutSize = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoCutSize = icVideoCutSize.toBitmap()
        conversionTypes.add(FileConversionTypeBean("裁剪尺寸", bitVideoCutSize, "VIDEO_TAG_CUTSIZE", "", false))

        val icVideoProportion = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoProportion = icVideoProportion.toBitmap()
        conversionTypes.add(FileConversionTypeBean("画布比例", bitVideoProportion, "VIDEO_TAG_PROPORTION", "", false))

        val icVideoSplit = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoSplit = icVideoSplit.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频分割", bitVideoSplit, "VIDEO_TAG_SPLI", "", false))

        val icVideoMirroring = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoMirroring = icVideoMirroring.toBitmap()
        conversionTypes.add(FileConversionTypeBean("视频镜像", bitVideoMirroring, "VIDEO_TAG_MIRRORING", "", false))

        val icVideoAddAudio = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoAddAudio = icVideoAddAudio.toBitmap()
        conversionTypes.add(FileConversionTypeBean("添加音频", bitVideoAddAudio, "VIDEO_TAG_ADDAUDIO", "", false))

        val icVideoMosaic = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoMosaic = icVideoMosaic.toBitmap()
        // The entry built from icVideoMosaic carries VIDEO_TAG_CLEARLOGO, so its tag and event
        // names differ from that variable's name.
        conversionTypes.add(FileConversionTypeBean("视频马赛克", bitVideoMosaic, "VIDEO_TAG_CLEARLOGO", "", false))

        val icVideoPip = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoPip = icVideoPip.toBitmap()
        conversionTypes.add(FileConversionTypeBean("画中画", bitVideoPip, "VIDEO_TAG_PIP", "", false))

        val icVideoAddText = resources.getDrawable(R.mipmap.ic_video_m3u8)
        val bitVideoAddText = icVideoAddText.toBitmap()
        conversionTypes.add(FileConversionTypeBean("添加文字", bitVideoAddText, "VIDEO_TAG_ADDTEXT", "", false))

        // Each of the eighteen views gets its own listener holding this fragment and an integer
        // from 0 to 17, with none repeated. What each integer selects is decided inside
        // FileTypeClickListener, not by the order of conversionTypes.
        binding.viewVideoFormat.setOnClickListener(FileTypeClickListener(this, 0))
        binding.viewVideoZip.setOnClickListener(FileTypeClickListener(this, 9))
        binding.viewVideoGIF.setOnClickListener(FileTypeClickListener(this, 10))
        binding.viewVideoxiaoyin.setOnClickListener(FileTypeClickListener(this, 11))
        binding.viewVideoRotate.setOnClickListener(FileTypeClickListener(this, 12))
        binding.viewVideoVol.setOnClickListener(FileTypeClickListener(this, 13))
        binding.viewVideoCutTime.setOnClickListener(FileTypeClickListener(this, 14))
        binding.viewVideotiqu.setOnClickListener(FileTypeClickListener(this, 15))
        binding.viewVideoSpeed.setOnClickListener(FileTypeClickListener(this, 16))
        binding.viewVideoM3U8.setOnClickListener(FileTypeClickListener(this, 17))
        binding.viewVideoCutSize.setOnClickListener(FileTypeClickListener(this, 1))
        binding.viewVideoProportion.setOnClickListener(FileTypeClickListener(this, 2))
        binding.viewVideoSplit.setOnClickListener(FileTypeClickListener(this, 3))
        binding.viewVideoMirroring.setOnClickListener(FileTypeClickListener(this, 4))
        binding.viewVideoAddAudio.setOnClickListener(FileTypeClickListener(this, 5))
        binding.viewVideoMosaic.setOnClickListener(FileTypeClickListener(this, 6))
        binding.viewVideoPip.setOnClickListener(FileTypeClickListener(this, 7))
        binding.viewVideoAddText.setOnClickListener(FileTypeClickListener(this, 8))

        // Below API 30 (Build.VERSION_CODES.R) the legacy read and write storage permissions are
        // used. From API 30 on, only MANAGE_EXTERNAL_STORAGE is used, the all-files access
        // permission that the user grants in system settings rather than through a normal runtime
        // dialog.
        val permissionArray = ArrayList<String>()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionArray.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            permissionArray.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }
        // Assigned last, so permissions stays null if anything earlier in onViewCreated throws.
        permissions = permissionArray
    }

    /**
     * 跳转工具步骤
     */
    fun onTagClicked(type: String) {
        // Every branch but INTENT_AUDIO_ACCOMPANY first logs a Umeng event whose ID and label are
        // the same string and then passes a tag on to an activity. There is no else branch, so an
        // unknown tag does nothing and throws nothing. requireActivity throws
        // IllegalStateException when the fragment is not attached.
        when (type) {
            "VIDEO_TAG_ZIP" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_ZIP", "EVENTT_VIDEO_ZIP")
                // The incoming tag is passed on unchanged, so the string stored in conversionTypes
                // is what VideoListActivity.l receives.
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_ZIP")
            }
            "VIDEO_TAG_GIF" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_GIF", "EVENTT_VIDEO_GIF")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_GIF")
            }
            "VIDEO_TAG_STEP" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_STEP", "EVENTT_VIDEO_STEP")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_STEP")
            }
            "VIDEO_TAG_XUANZ" -> {
                // The tag is VIDEO_TAG_XUANZ while the event is EVENTT_VIDEO_ROTATE; event IDs are
                // written out by hand and do not derive from the tag.
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_ROTATE", "EVENTT_VIDEO_ROTATE")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_XUANZ")
            }
            "VIDEO_TAG_CLEARAUDIO" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_CLEAR_AUDIO", "EVENTT_VIDEO_CLEAR_AUDIO")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_CLEARAUDIO")
            }
            "VIDEO_TAG_CUTSIZE" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_CUT_SIZE", "EVENTT_VIDEO_CUT_SIZE")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_CUTSIZE")
            }
            "VIDEO_TAG_CUTTIME" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_CUT_TIME", "EVENTT_VIDEO_CUT_TIME")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_CUTTIME")
            }
            "VIDEO_TAG_PROPORTION" -> {
                // This branch uses the EVENT_ prefix, as do split, mirroring, add audio, add text
                // and clear logo, while picture-in-picture logs VIDEO_HUA_HUA. Renaming any of
                // these strings changes which event ID gets recorded.
                MobclickAgent.onEvent(requireActivity(), "EVENT_VIDEO_CANVAS", "EVENT_VIDEO_CANVAS")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_PROPORTION")
            }
            "VIDEO_TAG_EXTRACTAUDIO" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_TO_AUDIO", "EVENTT_VIDEO_TO_AUDIO")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_EXTRACTAUDIO")
            }
            "VIDEO_TAG_M3U8" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_M3U8", "EVENTT_VIDEO_M3U8")
                // Only this branch goes to M3u8OnLineActivity, through its b function, passing the
                // same tag it received.
                M3u8OnLineActivity.b(requireActivity(), "VIDEO_TAG_M3U8")
            }
            "VIDEO_TAG_VOLUME" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_VOICE", "EVENTT_VIDEO_VOICE")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_VOLUME")
            }
            "INTENT_AUDIO_ACCOMPANY" -> {
                // Only this branch goes to VideoMultiListActivity, and it passes VIDEO_TAG_FORMAT
                // rather than the incoming tag. It also navigates before logging, the reverse of
                // the order in every other branch.
                VideoMultiListActivity.l(requireActivity(), "VIDEO_TAG_FORMAT") //跳转视频格式转换
                MobclickAgent.onEvent(requireActivity(), "EVENTT_VIDEO_FORMAT", "EVENTT_VIDEO_FORMAT")
            }
            "VIDEO_TAG_SPLI" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_VIDEO_FEN", "EVENT_VIDEO_FEN")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_SPLI")
            }
            "VIDEO_TAG_MIRRORING" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_VIDEO_MIRRORE", "EVENT_VIDEO_MIRRORE")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_MIRRORING")
            }
            "VIDEO_TAG_PIP" -> {
                MobclickAgent.onEvent(requireActivity(), "VIDEO_HUA_HUA", "VIDEO_HUA_HUA")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_PIP")
            }
            "VIDEO_TAG_ADDAUDIO" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_VIDEO_ADD_AUDIO", "EVENT_VIDEO_ADD_AUDIO")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_ADDAUDIO")
            }
            "VIDEO_TAG_ADDTEXT" -> {
                MobclickAgent.onEvent(requireActivity(), "EVENT_VIDEO_ADD_TEXT", "EVENT_VIDEO_ADD_TEXT")
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_ADDTEXT")
            }
            "VIDEO_TAG_CLEARLOGO" ->{
                MobclickAgent.onEvent(requireActivity(), "EVENT_VIDEO_CLEAR_LOGO", "EVENT_VIDEO_CLEAR_LOGO")
                // Last case; a tag matching none of these branches falls through the when without
                // any effect.
                VideoListActivity.l(requireActivity(), "VIDEO_TAG_CLEARLOGO")
            }
        }
    }

    /**
     * 检查权限
     */
    fun checkSelectedFiles(): Boolean {
        // The returned Boolean is the element of the Ref.BooleanRef at the moment the request call
        // returns. That same instance is handed to the StoragePermissionCallback callback.
        return Ref.BooleanRef().also {
            // A new BooleanRef starts with element false, so the method returns true only if
            // StoragePermissionCallback sets it before request returns. A change made after that
            // reaches the shared object but cannot change the value already returned.
            PermissionX.init(this).permissions(permissions!!).apply {
                // Tells PermissionX to run the explain-reason step, using the callback set next,
                // before the first system request. The forward-to-settings callback handles
                // denials that PermissionX routes to the settings screen.
                explainReasonBeforeRequest = true
                explainReasonCallback = q2<Any>(10)
                forwardToSettingsCallback = q2<Any>(11)
            }.request(StoragePermissionCallback(it, 2))
        }.element
    }

}
