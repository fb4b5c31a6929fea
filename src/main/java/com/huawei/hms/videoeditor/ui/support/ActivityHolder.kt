package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.ui.activity.video.VideoExtractAudioActivity
import com.solvalin.videoconversion.ui.activity.video.VideoFormatActivity
import com.solvalin.videoconversion.ui.activity.video.VideoGifActivity
import com.solvalin.videoconversion.ui.activity.video.VideoListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity
import com.solvalin.videoconversion.ui.activity.video.VideoRatateActivity
import com.solvalin.videoconversion.ui.activity.video.VideoVolumeActivity
import com.solvalin.videoconversion.ui.activity.video.VideoZipActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * The launcher that stands as the companion of a video screen (id picks the screen: 1 extract
 * audio, 2 format, 3 GIF, 4 video list, 5 multi-select video list, 6 rotate, 9 volume, 10
 * compress; the second argument is always 0), and the media scans of the audio and image lists.
 * rr0 is the same class under its short name.
 */
open class ActivityHolder(@JvmField val id: Int, unused: Int) {

    /**
     * Opens the screen. The list screens take value as their tool tag ("INTENT_KER"), the format
     * screen takes it as the video path ("INTENT_KER"), the other tools as the path ("type").
     */
    fun l(context: Context, value: String) {
        val intent = when (id) {
            1 -> Intent(context, VideoExtractAudioActivity::class.java).putExtra("type", value)
            2 -> Intent(context, VideoFormatActivity::class.java).putExtra("INTENT_KER", value)
            3 -> Intent(context, VideoGifActivity::class.java).putExtra("type", value)
            4 -> Intent(context, VideoListActivity::class.java).putExtra("INTENT_KER", value)
            5 -> Intent(context, VideoMultiListActivity::class.java).putExtra("INTENT_KER", value)
            6 -> Intent(context, VideoRatateActivity::class.java).putExtra("type", value)
            9 -> Intent(context, VideoVolumeActivity::class.java).putExtra("type", value)
            else -> Intent(context, VideoZipActivity::class.java).putExtra("type", value)
        }
        context.startActivity(intent)
    }

    @OptIn(DelicateCoroutinesApi::class)
    companion object {
        private var player: h4? = null

        /** The audio player shared by the audio list screens. */
        @JvmStatic
        fun getPlayer(): h4 {
            return player ?: h4(0, 0, 0).also { player = it }
        }

        /**
         * Scans every audio file on the shared storage into AudioFileRepository.audioList and
         * hands that list to callback on the main thread.
         */
        @JvmStatic
        fun loadAudioList(activity: Activity, callback: (ArrayList<MediaInfo>) -> Unit) {
            val root = Environment.getExternalStorageDirectory().path + "/"
            GlobalScope.launch(Dispatchers.IO) {
                scanAudiosByPath(AudioFileRepository, activity, "_data LIKE ?", root, callback)
            }
        }

        /**
         * Scans the audio the app has saved (Music/Videoconversion) into
         * AudioFileRepository.audioList, then tells callback on the main thread whether there is
         * none.
         */
        @JvmStatic
        fun execute(activity: Activity, callback: (Any?) -> Any?) {
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).path +
                "/Videoconversion/"
            GlobalScope.launch(Dispatchers.IO) {
                scanAudiosByPath(AudioFileRepository, activity, "_data LIKE ?", folder) { callback(it.isEmpty()) }
            }
        }

        /**
         * Scans the images the app has saved (Pictures/Videoconversion) into
         * AudioFileRepository.mediaList, then tells callback on the main thread whether there is
         * none.
         */
        @JvmStatic
        fun requestPermissions(activity: Activity, callback: (Any?) -> Any?) {
            val selection = Ref.ObjectRef<String?>()
            selection.element = "_data LIKE '%/Pictures/Videoconversion/%'"
            GlobalScope.launch(Dispatchers.IO) {
                scanImages(AudioFileRepository, activity, selection) { callback(AudioFileRepository.mediaList.isEmpty()) }
            }
        }
    }
}
