/*
 * Rebuilds the repository's media list from a MediaStore video query sorted newest first, then
 * passes the repository to scanVideosWork on the main thread. The caller supplies the selection
 * clause, and path and root become its two arguments, each with the SQL LIKE wildcard % appended.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import com.solvalin.videoconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ScanVideosByPath(
    library: AudioFileRepository,
    context: Context,
    selection: String,
    path: String,
    root: String,
    scope: Function1<Any?, Unit>
) {
    // The list is cleared before the query, so a null cursor leaves it empty rather than stale,
    // and the main-thread step still runs.
    library.mediaItems.clear()
    val rows = context.contentResolver.query(
        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
        AudioFileRepository.projection,
        selection,
        arrayOf(path + "%", root + "%"),
        "date_modified DESC"
    )
    if (rows != null) {
        val columnIndexOrThrow = rows.getColumnIndex(MediaStore.Video.Media._ID)
        val columnIndexOrThrow2 = rows.getColumnIndex(MediaStore.Video.Media.DURATION)
        val columnIndexOrThrow3 = rows.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
        val columnIndexOrThrow4 = rows.getColumnIndex(MediaStore.Video.Media.DATA)
        val columnIndexOrThrow5 = rows.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
        val columnIndexOrThrow6 = rows.getColumnIndex(MediaStore.Video.Media.SIZE)
        while (rows.moveToNext()) {
            Log.i(
                "MediaHelper",
                "scanVideosByPath video=" + rows.getString(columnIndexOrThrow5) + ",path=" + rows.getString(
                    columnIndexOrThrow4
                )
            )
            library.mediaItems.add(
                MediaInfo(
                    rows.getLong(columnIndexOrThrow),
                    rows.getString(columnIndexOrThrow4),
                    rows.getLong(columnIndexOrThrow3),
                    rows.getLong(columnIndexOrThrow6),
                    rows.getLong(columnIndexOrThrow2),
                    rows.getString(columnIndexOrThrow5),
                    false,
                    false,
                    ""
                )
            )
        }
        rows.close()
    }
    // Reached only after the cursor is read and closed, so scanVideosWork on Dispatchers.Main sees
    // the complete list.
    withContext(
        Dispatchers.Main,
        { scanVideosWork(scope, library) }
    )
}
