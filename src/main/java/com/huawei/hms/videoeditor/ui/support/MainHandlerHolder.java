/*
 * Kotlin function object whose invoke creates a new Handler bound to the main thread's Looper each
 * time it is called.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerHolder extends Lambda implements Function0 {

    /**
     * Shared instance; the 0 passed to Lambda is the function's arity.
     */
    public static final MainHandlerHolder INSTANCE = new MainHandlerHolder(0);

    public MainHandlerHolder(int i2) {
        super(i2);
    }

    @Override
    public final Object invoke() {
        // Each call returns a new Handler, so callers that want a single one must keep it.
        return new Handler(Looper.getMainLooper());
    }
}
