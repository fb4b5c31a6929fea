/*
 * ThreadWorker subclass that adds nothing and passes the thread factory to its superclass.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ThreadFactory;

public final class WorkerExecutor extends ThreadWorker {
    public WorkerExecutor(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
