package com.huawei.hms.videoeditor.ui.support;

/**
 * Something a document can be given to add: an image (bp) or a piece of document information
 * (f20).
 */
public interface rf {
}
