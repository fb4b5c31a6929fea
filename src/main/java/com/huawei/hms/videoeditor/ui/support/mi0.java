package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The short name under which the callers reach kotlin's lazy: the initializer runs once, on the
 * first getValue, under kotlin's synchronized lazy.
 */
public final class mi0 implements Lazy<Object>, Serializable {
    private final Lazy<Object> lazy;

    public mi0(Function0<?> initializer) {
        this.lazy = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }

    @Override
    public String toString() {
        return this.lazy.toString();
    }
}
