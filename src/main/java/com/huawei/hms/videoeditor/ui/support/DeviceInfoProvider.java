/*
 * Declares three queries: a background-running flag and two identifier strings, with no
 * implementation here.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface DeviceInfoProvider {
    boolean isBackgroundRunning();

    String getSubscriberId();

    String getAndroidId();
}
