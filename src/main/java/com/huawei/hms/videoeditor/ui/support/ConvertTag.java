/*
 * Empty interface declaring no methods, so implementing it adds only a type.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ConvertTag {
}
