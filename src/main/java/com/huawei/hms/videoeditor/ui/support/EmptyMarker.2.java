package com.huawei.hms.videoeditor.ui.support;

/**
 * Marker interface without members.
 *
 */
public interface EmptyMarker {
}
