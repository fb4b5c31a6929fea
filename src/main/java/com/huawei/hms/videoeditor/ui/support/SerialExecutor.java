/*
 * Submitted tasks wait in a FIFO queue, and both methods synchronize on this instance.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.LinkedList;
import java.util.concurrent.Executor;

// Runs queued tasks one at a time on the shared executor
public final class SerialExecutor implements Executor {
    public Runnable current;
    public final LinkedList queue;

    public SerialExecutor() {
        this.queue = new LinkedList();
    }

    public final synchronized void runNext() {
        Runnable runnable = (Runnable) this.queue.poll();
        this.current = runnable;
        if (runnable != null) {
            ExecutorsHolder.executor.execute(runnable);
        }
    }

    public final synchronized void execute(Runnable runnable) {
        this.queue.offer(new SerialRunnable(11, this, runnable));
        // A task starts at once only while current is null; otherwise it waits for runNext, which
        // leaves current null when the queue is empty.
        if (this.current == null) {
            runNext();
        }
    }
}
