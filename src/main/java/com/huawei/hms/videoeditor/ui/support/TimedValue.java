/*
 * Pairs a long timestamp with a value; both fields are final.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class TimedValue {
    public final long timestamp;
    public final Object value;

    public TimedValue(long timestamp, Object value) {
        this.timestamp = timestamp;
        this.value = value;
    }
}
