/*
 * Abstract holder of an optional value that subclasses write into a StringBuilder through
 * appendTo.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class OptionalValueWriter {

    public final Object value;

    public final boolean hasValue;

    public OptionalValueWriter() {
        this.hasValue = false;
        this.value = null;
    }

    /**
     * hasValue is true even when the value passed here is null, which is how the two constructors
     * differ.
     */
    public OptionalValueWriter(Object value) {
        this.value = value;
        this.hasValue = true;
        return;
    }

    public abstract void appendTo(StringBuilder builder);
}
