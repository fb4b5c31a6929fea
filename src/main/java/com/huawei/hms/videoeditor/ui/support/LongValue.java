/*
 * Mutable long holder whose equality compares only the held value.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class LongValue implements Cloneable {
    public long value;

    @Override
    public final boolean equals(Object obj) {
        boolean equal = false;
        if (obj != null && (obj instanceof LongValue)) {
            if (this.value == ((LongValue) obj).value) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Keeps only the low 32 bits, so values 1 and 4294967297 hash alike yet stay unequal.
        return (int) this.value;
    }
}
