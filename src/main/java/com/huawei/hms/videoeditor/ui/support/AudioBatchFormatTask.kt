package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Starts one conversion per item at once, passing its index. A null fileInfoList skips conversion
 * but still triggers the scan.
 */
internal suspend fun CoroutineScope.AudioBatchFormatTask(activity: AudioBatchFormatActivity) {
    val tasks = activity.fileInfoList?.mapIndexed { index, mediaInfo ->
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
