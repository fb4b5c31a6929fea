/*
 * Declares Marker6, an interface with no methods to implement.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker6 {
}
