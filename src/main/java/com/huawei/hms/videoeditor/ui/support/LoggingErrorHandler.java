/*
 * Coroutine whose job failures go to AppContextHolder.handleCoroutineException together with this
 * coroutine's context.
 */
package com.huawei.hms.videoeditor.ui.support;

public class LoggingErrorHandler extends AbstractCoroutine {

    @Override
    public final boolean handleJobException(Throwable th) {
        AppContextHolder.handleCoroutineException(this.context, th);
        // Returning true marks the exception as handled.
        return true;
    }

    public LoggingErrorHandler(CoroutineContext coroutineContext, boolean z) {
        super(coroutineContext, z);
    }
}
