/*
 * Callback interface with a single no-argument, no-result method, onComplete, for signalling
 * completion.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ActionCallback {
    void onComplete();
}
