/*
 * Scheduled thread pool whose constructor only forwards the core pool size and the rejected-task
 * handler to ScheduledThreadPoolExecutor.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class BoundedScheduledExecutor extends ScheduledThreadPoolExecutor {
    public static final int DEFAULT_FLAGS = 0;

    public BoundedScheduledExecutor(int i, RejectedExecutionHandler rejectedExecutionHandler) {
        super(i, rejectedExecutionHandler);
    }
}
