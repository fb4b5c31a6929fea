/*
 * A callback that reports a success flag, a message and an Integer code that may be null.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ResultCallback2 {
    void onResult(boolean isOk, String msg, Integer code);
}
