/*
 * Declares an interface with no members, so implementing it adds nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface EmptyContract {
}
