// Stand-in for the Huawei video editor SDK's effect (such as a transition between two clips). The
// stand-in has no call that adds an effect, so none is ever made.
package com.huawei.hms.videoeditor.sdk.effect;

import java.util.Map;

public class HVEEffect {

    private final long startTime;
    private final long endTime;
    private final Map<String, Integer> intValues;

    private HVEEffect(long startTime, long endTime, Map<String, Integer> intValues) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.intValues = intValues;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    /** The named whole-number setting, 0 when unset. */
    public int getIntVal(String key) {
        Integer value = intValues.get(key);
        return value == null ? 0 : value;
    }
}
