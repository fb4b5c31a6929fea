/*
 * Element that reports whether it can be selected.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Selectable extends Element {
    boolean isSelectable();
}
