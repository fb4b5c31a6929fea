/*
 * Implements a coroutine context that holds no elements, as a serializable singleton: lookups
 * return null, folding returns the initial value unchanged, removing a key returns itself, and
 * adding another context yields that other context.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    private static final long serialVersionUID = 0;
    public static final com.huawei.hms.videoeditor.ui.support.EmptyCoroutineContext INSTANCE = new com.huawei.hms.videoeditor.ui.support.EmptyCoroutineContext();

    /**
     * Deserialization hands back the shared INSTANCE, so identity comparisons still hold for
     * copies read from a stream.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, SuspendFunction operation) {
        return initial;
    }

    @Override
    public final Element get(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
