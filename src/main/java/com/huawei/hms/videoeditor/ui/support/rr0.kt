package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import com.solvalin.videoconversion.ui.activity.video.VideoShowActivity
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * ActivityHolder under its short name: the companion launchers of the video screens (new rr0(id,
 * 0), opened with l), and the scans behind the pickers and the works lists. Each scan runs off the
 * main thread, refills one list of AudioFileRepository (d10) and then calls its callback on the
 * main thread with whether the list is empty.
 */
open class rr0(id: Int, unused: Int) : ActivityHolder(id, unused) {

    @OptIn(DelicateCoroutinesApi::class)
    companion object {
        private var player: h4? = null

        /** The audio player shared by the audio merge screen. */
        @JvmStatic
        fun c(): h4 {
            return player ?: h4(0, 0, 0).also { player = it }
        }

        /** Every audio file on the shared storage, into d10.i.e. */
        @JvmStatic
        fun e(activity: Activity, callback: (Any?) -> Any?) {
            ActivityHolder.loadAudioList(activity) { callback(it.isEmpty()) }
        }

        /** The audio the app has saved (Music/Videoconversion), into d10.i.e. */
        @JvmStatic
        fun f(activity: Activity, callback: (Any?) -> Any?) {
            ActivityHolder.execute(activity, callback)
        }

        /** Every image, into AudioFileRepository.items. */
        @JvmStatic
        fun g(activity: Activity, callback: (Any?) -> Any?) {
            val selection = Ref.ObjectRef<String?>()
            GlobalScope.launch(Dispatchers.IO) {
                scanImages(AudioFileRepository, activity, selection) { callback(AudioFileRepository.mediaList.isEmpty()) }
            }
        }

        /** Every video on the shared storage, into d10.i.f. */
        @JvmStatic
        fun i(activity: Activity, callback: (Any?) -> Any?) {
            val root = Environment.getExternalStorageDirectory().path + "/"
            GlobalScope.launch(Dispatchers.IO) {
                ScanVideosByPath(AudioFileRepository, activity, "_data LIKE ? OR _data LIKE ?", root, "/storage/emulated/0/") {
                    callback(it)
                }
            }
        }

        /**
         * The videos the app has saved (DCIM/Videoconversion, at the path the media store gives or
         * at the fixed path used below Android 10), into d10.i.f.
         */
        @JvmStatic
        fun j(activity: Activity, callback: (Any?) -> Any?) {
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path +
                "/Videoconversion/"
            GlobalScope.launch(Dispatchers.IO) {
                ScanVideosByPath(AudioFileRepository, activity, "_data LIKE ? OR _data LIKE ?", folder, "/storage/emulated/0/DCIM/Videoconversion/") {
                    callback(it)
                }
            }
        }

        /** Opens the player of a saved video; type "1" hides its share and action bar. */
        @JvmStatic
        fun k(context: Context, path: String, name: String, type: String) {
            val intent = Intent(context, VideoShowActivity::class.java)
            intent.putExtra("INTENT_VIDEO_PATH", path)
            intent.putExtra("INTENT_VIDEO_DISPLAYNAME", name)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
