package com.huawei.hms.videoeditor.ui.support

import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread end of MediaFileScanner: tells callback whether the query found no file.
 */
class MediaScanResultTask(
    private val callback: MediaScanCallback,
    private val repository: AudioFileRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(repository.mediaInfos.isEmpty())
    }
}
