/*
 * Abstract holder of one final value, which the no-argument constructor leaves null.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class ValueHolder3 {
    public final Object value;

    public ValueHolder3(Object value) {
        this.value = value;
    }

    public ValueHolder3() {
        this.value = null;
    }
}
