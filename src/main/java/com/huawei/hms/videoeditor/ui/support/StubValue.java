/*
 * TaggedValue subclass that passes tag 6 to its parent; equals returns false for any argument that
 * is not a StubValue.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class StubValue extends TaggedValue {
    public StubValue() {
        super(6);
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof StubValue) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
