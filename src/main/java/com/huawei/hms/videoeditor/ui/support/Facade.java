package com.huawei.hms.videoeditor.ui.support;

/**
 * Adds nothing to Listener.
 */
public interface Facade extends Listener {
}
