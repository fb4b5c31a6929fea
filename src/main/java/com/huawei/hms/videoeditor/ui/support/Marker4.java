/*
 * Declares no members, so implementing it only adds a type.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker4 {
}
