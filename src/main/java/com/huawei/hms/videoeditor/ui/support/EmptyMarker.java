/*
 * Interface with no members, so implementing it demands no methods.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface EmptyMarker {
}
