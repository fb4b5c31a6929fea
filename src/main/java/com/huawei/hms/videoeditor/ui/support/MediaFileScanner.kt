/*
 * Loads files from the device's external MediaStore collection into the repository's mediaInfos
 * list, newest modification first and filtered by the given selection, then hands off to
 * MediaScanResultTask on the main thread. scan empties the list before querying, so each call
 * replaces earlier results instead of adding to them. The query runs on whatever dispatcher the
 * caller uses; only the last step switches context.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import com.solvalin.videoconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class MediaFileScanner(
    val viewModel: AudioFileRepository,
    val context: Context,
    val selection: String?,
    val scope: MediaScanCallback
) {
    suspend fun scan() {
        var cursor: Cursor? = null
        viewModel.mediaInfos.clear()
        val contentUri: Uri = MediaStore.Files.getContentUri("external")

        // A null projection returns every column and a null selection returns all rows. If the
        // cursor is null the list stays empty and the result task still runs.
        cursor = context.contentResolver.query(contentUri, null, selection, null, MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")
        if (cursor != null) {
            try {
            val filePathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            val dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val displayName = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
            val displaySize = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)

            val dateTaken: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)

            while (cursor.moveToNext()) {
                // Rows whose path no longer exists on disk are skipped.
                if (File(cursor.getString(dataIndex)).exists()) {
                    var newDis = ""

                    // Without a display name, use the file name taken from the path
                    if (cursor.getString(displayName) == null) {
                        // Example: "/sdcard/Music/song.mp3" gives "song.mp3", while a path lacking
                        // either "/" or "." gives an empty name.
                        var index = cursor.getString(dataIndex).lastIndexOf("/");
                        var index2 = cursor.getString(dataIndex).lastIndexOf(".");
                        if (index == -1 || index2 == -1) {
                            newDis = ""
                        } else {
                            newDis = cursor.getString(dataIndex).substring(index + 1);
                        }
                    } else {
                        newDis =cursor.getString(displayName)
                    }

                    viewModel.mediaInfos.add(
                        MediaInfo(
                            cursor.getLong(filePathColumn),cursor.getString(dataIndex),cursor.getLong(dateTaken),cursor.getLong(displaySize),
                            0, newDis,false,false,""
                        )
                    )
                }
            }

            } finally {
                // Closing in finally releases the cursor even when a column lookup throws.
                cursor.close()
            }
        }
        // This runs after the cursor is closed, so the task sees the finished list.
        withContext(Dispatchers.Main, MediaScanResultTask(scope, viewModel))
    }
}
