/*
 * Marker interface that adds no members beyond those it inherits from Listener.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface CallbackBase extends Listener {}
