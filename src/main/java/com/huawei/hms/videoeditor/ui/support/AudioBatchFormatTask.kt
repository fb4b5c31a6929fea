package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.bean.FileInfo
import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Starts one conversion per item at once, passing its index: the phone browser's files, or else the
 * audio list's picks, as rows of their path.
 */
internal suspend fun CoroutineScope.AudioBatchFormatTask(activity: AudioBatchFormatActivity) {
    val items = activity.fileInfoList
        ?: activity.mediaInfoList?.map { FileInfo(it.path, it.displayName, false, it.dateModified, "", it.size) }
    val tasks = items?.mapIndexed { index, mediaInfo ->
        async { AudioBatchSaveCoroutine(activity, index, mediaInfo, null).invoke(this, null) }
    }

    // awaitAll rethrows the first failure, and then the output folder is not scanned.
    tasks?.awaitAll()

    MediaScanner(
        activity,
        "/storage/emulated/0/Music/Videoconversion",
        ScanCompletionCallback(activity, 1)
    )
}
