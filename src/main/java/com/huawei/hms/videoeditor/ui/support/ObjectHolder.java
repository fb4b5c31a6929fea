/*
 * Concrete ValueHolder3 whose constructors only pass nothing, or one value, to the parent.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ObjectHolder extends ValueHolder3 {
    public ObjectHolder() {
    }

    public ObjectHolder(Object v) {
        super(v);
    }
}
