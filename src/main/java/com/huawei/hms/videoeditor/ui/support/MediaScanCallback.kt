package com.huawei.hms.videoeditor.ui.support

/**
 * Called on the main thread when a file query ends, with whether it found nothing (a Boolean).
 * The screens pass their one-argument callbacks (e.g. ActionDispatcher2) as it.
 */
typealias MediaScanCallback = (Any?) -> Any?
