/*
 * Hash key holding a 16-bit unsigned value built from two bytes, compared and hashed by that
 * value.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class UnsignedShortKey implements Cloneable {
    public int value;

    public UnsignedShortKey(byte[] value) {
        // The bytes are read little-endian, with masks against sign extension: {0x34, 0x12} gives
        // 0x1234, which is 4660. The array needs at least two bytes.
        this.value = (value[1] << 8) & 0xff00;
        this.value += value[0] & 0xff;
    }

    public UnsignedShortKey() {
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o instanceof UnsignedShortKey) {
            final UnsignedShortKey unsignedShortKey = (UnsignedShortKey) o;
            return (value == unsignedShortKey.value);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
