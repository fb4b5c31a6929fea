/*
 * Acts as a one-argument Kotlin function whose behaviour is fixed by the mode given at
 * construction, with target holding the object that mode works on. invoke is the entry point. Mode
 * 0 inflates a ViewBinding by reflection. Modes that receive a String go to handleText, and modes
 * that receive a Boolean go to handleFlag. Modes 23 to 26 and the fallback are small string and
 * lambda helpers. Each branch casts target to the one type it expects, so whoever builds the
 * object must pair the mode with the matching target, or a ClassCastException follows.
 */
package com.huawei.hms.videoeditor.ui.support

import android.util.Log
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.solvalin.videoconversion.net.ApiManager
import com.solvalin.videoconversion.ui.activity.LoginActivity
import com.solvalin.videoconversion.ui.activity.LoginObserver
import com.solvalin.videoconversion.ui.activity.M3u8FileListActivity
import com.solvalin.videoconversion.ui.activity.PhoneVideoFileListActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioFormatActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioListActivity
import com.solvalin.videoconversion.ui.activity.audio.AudioListMultipleActivity
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity
import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity
import com.solvalin.videoconversion.ui.activity.image.ImgListActivity
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity
import com.solvalin.videoconversion.ui.activity.video.VideoAddAudioActivity
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity
import com.solvalin.videoconversion.ui.activity.video.VideoClearAudioActivity
import com.solvalin.videoconversion.ui.activity.video.VideoClearLogoActivity
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoStepActivity
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity
import com.solvalin.videoconversion.ui.fragment.MainFragment
import kotlin.jvm.internal.Lambda

// 单参数回调，按 mode 选择具体处理
class ActionDispatcher2(private val target: Any?, private val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    // 收到字符串结果后的处理
    fun handleText(text: String) {
        // Runs the export, conversion or finish action of the activity chosen by mode. Only mode 1
        // uses text. Any unmatched mode, including 21 routed here from invoke, is treated as a
        // VideoZipActivity.
        when (mode) {
            1 -> {                        // 微信登录回调处理
                val instance = target as LoginActivity
                // A missing key defaults to the same "UserNotLogin" value, so an unset status
                // counts as logged out. Any other stored status skips the login request.
                val loginStatus = AppConfig.getString("LoginSatus", "UserNotLogin")!!
                if (loginStatus == "UserNotLogin") {
                    instance.showLoadingDialog("正在登陆中...")
                    // The login call's result is observed with the activity as lifecycle owner,
                    // and LoginObserver receives it together with the activity.
                    ApiManager.wXLogin(
                        instance,
                        text
                    ).observe(
                        instance,
                        LoginObserver(
                            instance
                        )
                    )
                }
            }
            3 -> (target as PhoneVideoFileListActivity).finish()
            4 -> {
                val instance = target as AudioCutActivity
                // The cut is exported with the activity's own keepOutside value, so the result
                // depends on whatever that field holds when this callback fires.
                instance.exportCutAudio(instance.keepOutside)
            }
            5 -> (target as AudioFormatActivity).startConvert()
            8 -> (target as VideoAddAudioHwActivity).exportVideo2()
            9 -> {
                val instance = target as ImgFormatActivity
                instance.runFFmpeg2()
            }
            12 -> {
                val instance = target as VideoAddAudioActivity
                instance.mergeAudioIntoVideo()
            }
            13 -> {
                val instance = target as VideoAddTextActivity
                instance.exportVideoWithOverlay()
            }
            14 -> {
                val instance = target as VideoClearAudioActivity
                instance.exportMutedVideo()
            }
            15 -> {
                val instance = target as VideoClearLogoActivity
                instance.exportVideo()
            }
            16 -> {
                val instance = target as VideoExtractAudioActivity
                instance.startExtraction()
            }
            17 -> {
                val instance = target as VideoFormatActivity
                instance.startConvert()
            }
            20 -> {
                val instance = target as VideoStepActivity
                instance.changeSpeed()
            }
            else -> {
                val instance = target as VideoZipActivity
                instance.startCompress()
            }
        }
    }

    // 媒体扫描结束后的处理
    fun handleFlag(flag: Boolean) {
        // Reloads a list screen from AudioFileRepository after a media scan. Only the fallback
        // branch reads flag; it covers mode 22 and any other unmatched mode as MainFragment.
        when (mode) {
            2 -> {     // M3U8文件列表更新回调
                val instance = target as M3u8FileListActivity
                val fileList = instance.fileList
                // The activity's list is cleared and refilled in place, so the activity and its
                // adapter keep sharing one list object. notifyDataSetChanged afterwards redraws
                // every row.
                fileList.clear()
                // Unlike the other branches, this reads m3u8Files directly from
                // AudioFileRepository rather than through its instance.
                fileList.addAll(AudioFileRepository.m3u8Files)
                Log.i("FileListActivity", "onMediaScanFinish() FileList=" + fileList.size)
                instance.adapter!!.submitList(fileList)
                instance.adapter!!.notifyDataSetChanged()
            }
            6 -> {    // 音频文件列表更新回调
                val instance = target as AudioListActivity
                val audioList = instance.audioList
                audioList.clear()
                audioList.addAll(AudioFileRepository.instance.audioFiles)
                instance.adapter!!.submitList(audioList)
                instance.adapter!!.notifyDataSetChanged()
            }
            7 -> {    // 多选音频文件列表更新回调
                val instance = target as AudioListMultipleActivity
                val audioList = instance.audioList
                audioList.clear()
                val repository = AudioFileRepository.instance
                audioList.addAll(repository.audioFiles)
                Log.i("======MediaListFragment", "audio=" + audioList.size)
                val size = repository.audioFiles.size
                for (i in 0 until size) {
                    Log.i(
                        "MediaListFragment",
                        "audio=" + audioList[i]
                    )
                }
                // Sorting happens after the copy and the logging, so the logged order is the
                // repository order, not the order shown on screen.
                audioList.sortWith(MediaComparator(10))
                instance.adapter!!.submitList(audioList)
                instance.adapter!!.notifyDataSetChanged()
            }
            10 -> {
                val instance = target as ImgListActivity
                val imgList = instance.imgList
                imgList.clear()
                imgList.addAll(AudioFileRepository.instance.imageFiles)
                instance.adapter!!.submitList(imgList)
                instance.adapter!!.notifyDataSetChanged()
            }
            11 -> {
                val instance = target as ImgListMultipleActivity
                val selectedList = instance.selectedList
                selectedList.clear()
                // selectedList is refilled with the whole image list from the repository.
                selectedList.addAll(AudioFileRepository.instance.imageFiles)
                instance.adapter!!.submitList(selectedList)
                instance.adapter!!.notifyDataSetChanged()
            }
            18 -> {
                val instance = target as VideoListActivity
                val items = instance.items
                items.clear()
                items.addAll(AudioFileRepository.instance.videoFiles)
                Log.i("VideoActivity", "onMediaScanFinish() videoList=" + items.size)
                instance.adapter!!.submitList(items)
                instance.adapter!!.notifyDataSetChanged()
            }
            19 -> {
                val instance = target as VideoMultiListActivity
                val items = instance.items
                items.clear()
                items.addAll(AudioFileRepository.instance.videoFiles)
                Log.i("VideoActivity", "onMediaScanFinish() videoList=" + items.size)
                instance.adapter!!.submitList(items)
                instance.adapter!!.notifyDataSetChanged()
            }
            else -> {
                val instance = target as MainFragment
                // Posting is skipped when the fragment is not attached, so a detached fragment
                // never touches its binding. When it is attached, BannerUpdateTask runs later from
                // the banner view's message queue and receives flag.
                if (instance.isAdded) {
                    instance.binding.flMainTabBanner.post(
                        BannerUpdateTask(instance, flag, 1)
                    )
                }
            }
        }
    }

    /**
     * Chooses the branch from mode alone, and arg must have the type that branch casts to. The
     * text and flag branches return Unit because their work is a side effect.
     */
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {                        // 使用反射创建ViewBinding实例
                val clazz = arg as Class<*>
                // Calls the binding class's static inflate(LayoutInflater) with a null receiver,
                // using target as the inflater. A null result becomes a NullPointerException
                // instead of being returned.
                return clazz.getMethod("inflate", LayoutInflater::class.java)
                    .invoke(null, target as LayoutInflater) as ViewBinding?
                    ?: throw NullPointerException("null cannot be cast to non-null type VB of com.dylanc.viewbinding.base.ViewBindingUtil.inflateWithGeneric")
            }
            // Mode 21 has no branch of its own in handleText and reaches its fallback.
            1, 3, 4, 5, 8, 9, 12, 13, 14, 15, 16, 17, 20, 21 -> {
                handleText(arg as String)
                return Unit
            }
            2, 6, 7, 10, 11, 18, 19, 22 -> {
                handleFlag(arg as Boolean)
                return Unit
            }
            // A fixed label is returned when the element is the collection itself. This keeps a
            // collection that contains itself from recursing forever while it is turned into a
            // string.
            23 -> return if (arg === target) "(this Collection)" else arg.toString()
            24 -> {
                @Suppress("UNCHECKED_CAST")
                return (target as () -> Any?).invoke()
            }
            25 -> {
                // Splits an IndexedValue into index and value for a two-argument predicate; for
                // example, IndexedValue(2, "x") calls target(2, "x").
                val item = arg as IndexedValue<*>
                @Suppress("UNCHECKED_CAST")
                return (target as (Any?, Any?) -> Boolean).invoke(item.index, item.value)
            }
            26 -> {
                val line = arg as String
                // Prefixes each line with the target string; with target "  " and line "abc" the
                // result is "  abc".
                return (target as String) + line
            }
            else -> {
                val range = arg as IntRange
                val sequence = target as CharSequence
                // IntRange is inclusive while subSequence excludes its end, hence last + 1. For
                // example, range 2..4 over "abcdef" gives "cde", and an empty range such as 3..2
                // gives an empty string.
                return sequence.subSequence(range.first, range.last + 1).toString()
            }
        }
    }
}
