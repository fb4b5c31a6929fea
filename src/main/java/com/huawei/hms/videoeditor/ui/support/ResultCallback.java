package com.huawei.hms.videoeditor.ui.support;

import org.json.JSONObject;

/** A callback interface for receiving a result. */
public interface ResultCallback {

    /**
     * Callback method to be invoked when a result is available.
     *
     * @param result the result as a JSON object.
     */
    void onResult(JSONObject result);
}
