// Stand-in for an ad SDK hook through which the app supplies an event to report.
package com.adsdk.event;

import com.adsdk.stats.StatsEvent;

import org.json.JSONException;

public interface ResultProvider {
    StatsEvent buildErrorResult() throws JSONException;
}
