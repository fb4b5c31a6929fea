/*
 * Holds one shared BoundedScheduledExecutor that silently discards the tasks it rejects.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class ThreadPools {
    public static final BoundedScheduledExecutor EXECUTOR = new BoundedScheduledExecutor(1, new ThreadPoolExecutor.DiscardPolicy());
}
