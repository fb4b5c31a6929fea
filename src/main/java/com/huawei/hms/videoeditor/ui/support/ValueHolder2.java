/*
 * Mutable, serializable int box whose string form is just the number, e.g. 42 prints as "42".
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public final class ValueHolder2 implements Serializable {
    public int value;

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
