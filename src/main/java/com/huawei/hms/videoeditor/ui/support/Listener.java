package com.huawei.hms.videoeditor.ui.support;

/**
 * Marker interface without members; ActionCallback2, CallbackBase, ChildListener, ExtendedListener
 * and Facade narrow it.
 */
public interface Listener {
}
