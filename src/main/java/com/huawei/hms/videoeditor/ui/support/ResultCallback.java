package com.huawei.hms.videoeditor.ui.support;

/** A callback interface for receiving a result. */
public interface ResultCallback {

    /**
     * Callback method to be invoked when a result is available.
     *
     * @param result A {@link CallbackResult} object.
     */
    void onResult(CallbackResult result);
}
