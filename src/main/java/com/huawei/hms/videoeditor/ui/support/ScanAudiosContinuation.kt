/*
 * The media-store query runs on whatever dispatcher the caller uses, so it belongs on a background
 * context; only the listener call is switched to the main thread.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import com.solvalin.videoconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reloads the repository's audio list from the media store (paths starting with [destFolderPath])
 * and passes it to [resultListener] on the main thread.
 */
suspend fun scanAudiosByPath(
    repo: AudioFileRepository,
    context: Context,
    selection: String,
    destFolderPath: String,
    resultListener: (ArrayList<MediaInfo>) -> Unit
) {
    // The list is cleared up front, so a null cursor still delivers an empty list to the listener.
    repo.audioList.clear()
    val cursor = context.contentResolver.query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        AudioFileRepository.audioProjection,
        selection,
        arrayOf("$destFolderPath%"),
        "date_modified DESC"
    )
    if (cursor != null) {
        // getColumnIndex returns -1 for a column missing from audioProjection, and reading that
        // index then fails, so the projection must include all six columns.
        val idIndex = cursor.getColumnIndex("_id")
        val durationIndex = cursor.getColumnIndex("duration")
        val dateIndex = cursor.getColumnIndex("date_modified")
        val pathIndex = cursor.getColumnIndex("_data")
        val fileNameIndex = cursor.getColumnIndex("_display_name")
        val sizeIndex = cursor.getColumnIndex("_size")
        while (cursor.moveToNext()) {
            // This check only gates the log line; rows with a negative duration or size are still
            // added below.
            if (cursor.getLong(durationIndex) >= 0L && cursor.getLong(sizeIndex) >= 0L) {
                Log.i(
                    "MediaHelper",
                    "scanAudiosByPath audio=" + cursor.getString(fileNameIndex) + ",path=" +
                        cursor.getString(pathIndex)
                )
            }
            val id = cursor.getLong(idIndex)
            val duration = cursor.getLong(durationIndex)
            val path = cursor.getString(pathIndex)
            val fileName = cursor.getString(fileNameIndex)
            val date = cursor.getLong(dateIndex)
            val size = cursor.getLong(sizeIndex)
            repo.audioList.add(MediaInfo(id, path, date, size, duration, fileName, false, false, ""))
        }
        cursor.close()
    }
    withContext(Dispatchers.Main) {
        resultListener(repo.audioList)
    }
}
