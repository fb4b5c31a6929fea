package com.huawei.hms.videoeditor.ui.support;

/**
 * A database that statements are compiled on; callers only pass it around, so it declares nothing.
 */
public interface ValueSink {
}
