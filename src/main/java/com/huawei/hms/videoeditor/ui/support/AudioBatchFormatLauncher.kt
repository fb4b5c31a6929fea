/*
 * Runs AudioBatchFormatTask on Dispatchers.Default, off the caller's thread, and suspends the
 * caller until the task returns.
 */
package com.huawei.hms.videoeditor.ui.support

import com.solvalin.videoconversion.ui.activity.audio.AudioBatchFormatActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AudioBatchFormatLauncher(activity: AudioBatchFormatActivity) {
    withContext(Dispatchers.Default) {
        AudioBatchFormatTask(activity)
    }
}
