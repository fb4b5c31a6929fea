/*
 * Passes a completion to its handler at most once: invoke casts its argument to a Throwable and
 * forwards it, and onCompletion flips _invoked from 0 to 1 atomically so later or concurrent calls
 * do nothing.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class OnceCompletionHandler extends CompletionNode {
    /**
     * The updater finds the field by the name "_invoked", which must stay a volatile int.
     */
    public static final AtomicIntegerFieldUpdater invokedUpdater = AtomicIntegerFieldUpdater.newUpdater(OnceCompletionHandler.class, "_invoked");
    private volatile int _invoked;
    public final FragmentAction handler;

    public OnceCompletionHandler(CompletionHandler completionHandler) {
        handler = completionHandler;
        _invoked = 0;
    }

    @Override
    public final Object invoke(Object obj) {
        onCompletion((Throwable) obj);
        return Unit.INSTANCE;
    }

    @Override
    public final void onCompletion(Throwable th) {
        // runs the handler only on the first call
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler.invoke(th);
        }
    }
}
