/*
 * Marks a task that completed with an exception, built from the throwable and flag passed to the
 * parent, with a volatile _resumed counter that resumedUpdater changes atomically.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletedWithException extends ExceptionalCompletion {

    private volatile int _resumed = 0;

    public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletedWithException.class, "_resumed");

    public CompletedWithException(SuspendedTask continuation, Throwable th, boolean z) {
        super(th, z);
    }
}
