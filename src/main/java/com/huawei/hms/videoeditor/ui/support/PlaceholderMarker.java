/*
 * Declares no methods, so implementing it adds only a type, with no behavior.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface PlaceholderMarker {
}
