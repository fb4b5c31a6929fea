/*
 * Serializable holder of one value fixed at construction; toString uses String.valueOf, so a null
 * value prints as "null".
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public final class ValueHolder implements ValueSource, Serializable {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
