/*
 * Callback with a single method that receives one string to log per call.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface LogSink {
    void log(String str);
}
