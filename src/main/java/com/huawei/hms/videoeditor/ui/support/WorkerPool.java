/*
 * Creates a fixed array of WorkerThread objects built from one shared ThreadFactory.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ThreadFactory;

public final class WorkerPool {

    public final WorkerThread[] workers;

    public WorkerPool(ThreadFactory threadFactory, int i) {
        // A negative count throws NegativeArraySizeException, and zero gives an empty pool.
        this.workers = new WorkerThread[i];
        for (int i2 = 0; i2 < i; i2++) {
            this.workers[i2] = new WorkerThread(threadFactory);
        }
    }
}
