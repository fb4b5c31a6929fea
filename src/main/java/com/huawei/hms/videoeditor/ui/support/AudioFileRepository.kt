package com.huawei.hms.videoeditor.ui.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.solvalin.videoconversion.bean.MediaInfo
import com.solvalin.videoconversion.ui.activity.PhoneAudioFileListActivity
import kotlinx.coroutines.Job

/**
 * The media store results of the list screens. The scans (scanAudiosByPath, ScanVideosByPath,
 * scanImages, MediaFileScanner) clear and refill one list each; the screens copy it out when the
 * scan's callback runs. A list is read under more than one name: audioFiles is audioList,
 * videoFiles is mediaItems, imageFiles and items are mediaList, m3u8Files is mediaInfos.
 */
object AudioFileRepository {
    /** Audio rows (id, path, date, size, duration, name). */
    @JvmField
    val audioList = ArrayList<MediaInfo>()

    @JvmField
    val audioFiles = audioList

    /** Video rows. */
    @JvmField
    val mediaItems = ArrayList<MediaInfo>()

    @JvmField
    val videoFiles = mediaItems

    /** Image rows. */
    @JvmField
    val mediaList = ArrayList<MediaInfo>()

    @JvmField
    val imageFiles = mediaList

    @JvmField
    val items = mediaList

    /** Rows of the files table matched by the last queryFiles selection. */
    @JvmField
    val mediaInfos = ArrayList<MediaInfo>()

    @JvmField
    val m3u8Files = mediaInfos

    /** Columns read by the video and image scans. */
    @JvmField
    val projection = arrayOf(
        MediaStore.MediaColumns._ID,
        MediaStore.MediaColumns.DATA,
        MediaStore.MediaColumns.DISPLAY_NAME,
        MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.Video.VideoColumns.DURATION
    )

    /** Columns read by the audio scan. */
    @JvmField
    val audioProjection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DATE_MODIFIED,
        MediaStore.Audio.Media.DURATION
    )

    /** The running file query, kept so that a new query can cancel it. */
    var queryJob: Job? = null

    val instance: AudioFileRepository
        get() = this

    /**
     * Fills mediaInfos with the files table rows that match selection, then calls callback on the
     * main thread with whether none matched.
     */
    suspend fun queryFiles(context: Context, selection: String, callback: MediaScanCallback) {
        MediaFileScanner(this, context, selection, callback).scan()
    }

    /**
     * Opens the phone storage browser for audio, in the mode the list screen was opened with
     * (its "INTENT_KER" extra, e.g. "AUDIO_TAG_FORMAT").
     */
    @JvmStatic
    fun selectAudioFile(activity: Activity) {
        val intent = Intent(activity, PhoneAudioFileListActivity::class.java)
        intent.putExtra("INTENT_KER", activity.intent.getStringExtra("INTENT_KER"))
        activity.startActivity(intent)
    }
}
