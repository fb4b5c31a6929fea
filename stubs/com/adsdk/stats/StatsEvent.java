// Stand-in for an ad SDK's statistics event: a label and its extra data.
package com.adsdk.stats;

public class StatsEvent {
    protected String label;
    protected String extra;
}
