package com.huawei.hms.videoeditor.ui.support

/**
 * The main-thread end of ScanVideosByPath: tells scope whether the scan found no video.
 */
fun scanVideosWork(scope: Function1<Any?, Unit>, library: AudioFileRepository) {
    scope(library.mediaItems.isEmpty())
}
