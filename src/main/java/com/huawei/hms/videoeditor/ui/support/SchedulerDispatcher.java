/*
 * Coroutine dispatcher that hands every task to one TaskScheduler, named DefaultDispatcher and
 * built from the constructor's three arguments.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class SchedulerDispatcher extends ExecutorDispatcher {
    public final TaskScheduler scheduler;

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.dispatchWithDefaults(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        // Yielding dispatch passes true instead of false, and 2 instead of 6, to
        // dispatchWithDefaults.
        TaskScheduler.dispatchWithDefaults(this.scheduler, runnable, true, 2);
    }

    public SchedulerDispatcher(int i, int i2, long j) {
        this.scheduler = new TaskScheduler(i, "DefaultDispatcher", i2, j);
    }
}
