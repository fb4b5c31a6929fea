/*
 * Empty marker interface; it declares no members.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker {
}
