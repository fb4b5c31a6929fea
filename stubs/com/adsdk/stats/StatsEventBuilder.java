// Stand-in for an ad SDK's statistics event builder; it is the event it builds.
package com.adsdk.stats;

public class StatsEventBuilder extends StatsEvent {
    public static StatsEventBuilder create() {
        return new StatsEventBuilder();
    }

    public StatsEventBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public StatsEventBuilder setExtra(String extra) {
        this.extra = extra;
        return this;
    }
}
