/*
 * A shared do-nothing handle: dispose has no effect, and onChildCancelled returns false for any
 * cause.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class NoOpHandle implements Disposable, CancellationHandle {
    /**
     * One instance is enough because it holds no state.
     */
    public static final NoOpHandle INSTANCE = new NoOpHandle();

    @Override
    public final boolean onChildCancelled(Throwable cause) {
        return false;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final String toString() {
        return "NonDisposableHandle";
    }
}
