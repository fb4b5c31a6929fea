/*
 * Abstract base for named sources of long values; subclasses supply nextValue, and toString
 * returns the name, which must not be null.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class NamedLongSource {
    public final String name;
    public WorkQueue owner;
    public final boolean persistent;
    public long lastSequence = -1;

    public NamedLongSource(String str, boolean z) {
        NullChecks.checkParameterNotNull(str, "name");
        this.name = str;
        this.persistent = z;
    }

    public abstract long nextValue();

    @Override
    public final String toString() {
        return this.name;
    }
}
