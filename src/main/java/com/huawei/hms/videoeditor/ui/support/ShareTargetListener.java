package com.huawei.hms.videoeditor.ui.support;

/**
 * Marks a screen that can be the target of a share; the code calls no member of it.
 */
public interface ShareTargetListener {
}
