/*
 * Adds no members to Selectable; implementing it only tags a type.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker3 extends Selectable {
}
