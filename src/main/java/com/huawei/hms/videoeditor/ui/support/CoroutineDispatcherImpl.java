/*
 * Singleton dispatcher that sends every task to the shared default scheduler with the default task
 * mode. dispatch and dispatchYield differ only in the last argument to dispatchTask: false for
 * dispatch, true for dispatchYield.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CoroutineDispatcherImpl extends TaskDispatcherBase {
    public static final CoroutineDispatcherImpl INSTANCE = new CoroutineDispatcherImpl();

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerDispatcher dispatcher = SchedulerDefaults.DEFAULT;
        MultiModeHelper mode = TaskModes.DEFAULT_MODE;
        dispatcher.scheduler.dispatchTask(runnable, mode, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext coroutineContext, Runnable runnable) {
        SchedulerDispatcher dispatcher = SchedulerDefaults.DEFAULT;
        MultiModeHelper mode = TaskModes.DEFAULT_MODE;
        dispatcher.scheduler.dispatchTask(runnable, mode, true);
    }
}
