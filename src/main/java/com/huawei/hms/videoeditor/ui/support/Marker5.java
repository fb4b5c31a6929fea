/*
 * Empty marker interface that declares no methods or constants.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface Marker5 {
}
