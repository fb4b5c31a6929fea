// Stand-in for an ad SDK hook that lets the app add extra data to an ad request.
package com.adsdk.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface AdRequestModifier {
    void putExtraData(JSONObject extraData) throws JSONException;
}
