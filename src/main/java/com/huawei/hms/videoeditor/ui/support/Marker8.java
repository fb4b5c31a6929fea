/*
 * Interface with no members, so implementing it adds no methods.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker8 {
}
