/*
 * Reports whether a request is in progress and exposes its FixedFlagsValue settings.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface PermissionState {
    boolean isRequesting();

    FixedFlagsValue getSettings();
}
