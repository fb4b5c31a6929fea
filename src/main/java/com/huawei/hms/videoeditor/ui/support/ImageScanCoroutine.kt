package com.huawei.hms.videoeditor.ui.support

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.solvalin.videoconversion.bean.MediaInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Rebuilds repository.mediaList from the images matching the selection in args.element, newest
 * modified first. The list is then handed to callback on the main thread. A
 * null selection matches all images; a null cursor leaves the list empty.
 */
suspend fun scanImages(repository: AudioFileRepository, context: Context, args: Ref.ObjectRef<String?>, callback: (Any) -> Unit) {
    repository.mediaList.clear()
    val cursor: Cursor? = context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        AudioFileRepository.projection,
        args.element, null, "date_modified DESC"
    )
    cursor?.let {
        val idColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
        val dataColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        val displayNameColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
        val sizeColumn = it.getColumnIndexOrThrow(MediaStore.Images.Media.SIZE)
        val dateModifiedColumn = it.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)

        while (it.moveToNext()) {
            repository.mediaList.add(
                MediaInfo(
                    it.getLong(idColumn),
                    it.getString(dataColumn),
                    it.getLong(dateModifiedColumn),
                    it.getLong(sizeColumn),
                    0L,
                    it.getString(displayNameColumn),
                    false,
                    false,
                    ""
                )
            )
        }
        // Closed inside let, since there is only something to close when the query returned a
        // cursor.
        it.close()
    }

    withContext(Dispatchers.Main) {
        callback.invoke(repository.mediaList)
    }
}
