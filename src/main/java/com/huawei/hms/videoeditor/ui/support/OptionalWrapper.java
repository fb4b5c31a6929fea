/*
 * Immutable holder of one value, or of none, compared by value. Two wrappers are equal when both
 * values are null or when equals holds between them. hashCode is 0 for an empty wrapper, and
 * toString prints Optional[value] or Optional.empty. EMPTY is a shared instance that holds null.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class OptionalWrapper {
    public final Object value;

    public static final OptionalWrapper EMPTY = new OptionalWrapper(null);

    public OptionalWrapper(com.huawei.hms.videoeditor.sdk.engine.video.mediacodec.d.a value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionalWrapper)) {
            return false;
        }
        Object obj2 = ((OptionalWrapper) obj).value;
        Object obj3 = this.value;
        // Reference equality also covers the case where both values are null, so the equals call
        // runs only on a non-null value.
        if (obj3 != obj2 && (obj3 == null || !obj3.equals(obj2))) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj != null) {
            return obj.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj != null) {
            return String.format("Optional[%s]", obj);
        }
        return "Optional.empty";
    }
}
