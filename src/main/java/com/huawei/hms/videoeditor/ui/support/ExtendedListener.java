/*
 * Marker subinterface of Listener that declares no members of its own.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ExtendedListener extends Listener {
}
