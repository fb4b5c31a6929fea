/*
 * Completion callback for jobs awaited as a group; it resumes one shared continuation either with
 * a failure or, once every job has finished, with all their results. The shared AwaitState holds
 * the jobs array and an atomic remaining count that each successful completion decrements. A
 * disposer can be attached through setDisposer and is disposed when a failure resumes the
 * continuation.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.ArrayList;

public final class AwaitAllHandler extends CompletionCallback {
    public final AwaitState state;
    public final ElementSource continuation;
    /**
     * Volatile, so a disposer set on one thread is seen by invoke running on another; if it is
     * still null when a failure arrives, nothing is disposed.
     */
    private volatile Object _disposer;
    public JobHandle job;

    public AwaitAllHandler(AwaitState state, ResumableContinuation continuation) {
        this.state = state;
        this.continuation = continuation;
        this._disposer = null;
    }

    @Override
    public final Object invoke(Object cause) {
        // Generic entry point: the cause must be a Throwable or null, and the unit value is
        // returned.
        invoke((Throwable) cause);
        return VoidResult.INSTANCE;
    }

    @Override
    public final void invoke(Throwable cause) {
        try {
            if (cause != null) {
                // Only a non-null token leads to completing the resume and disposing; with null,
                // the failure causes nothing further here.
                Object tryResumeWithException = ((ResumableContinuation) this.continuation).tryResumeWithException(cause);
                if (tryResumeWithException != null) {
                    ResumableContinuation resumable = (ResumableContinuation) this.continuation;
                    resumable.completeResume(resumable.resumeMode);
                    HandleDisposer disposer = (HandleDisposer) this._disposer;
                    if (disposer != null) {
                        disposer.dispose();
                    }
                }
            } else {
                AwaitState awaitState = this.state;
                // Only the completion that brings the count to zero gathers results: with three
                // jobs, the first two leave 2 and 1 and return, and the third reaches 0.
                if (AwaitState.remainingUpdater.decrementAndGet(awaitState) == 0) {
                    ElementSource elementSource = this.continuation;
                    AwaitedJob[] jobs = awaitState.jobs;
                    ArrayList results = new ArrayList(jobs.length);
                    // Results keep the order of the jobs array, not the order in which the jobs
                    // completed.
                    for (AwaitedJob job : jobs) {
                        Object result = ((DeferredJob) job).getResult();
                        // A PermissionState result counts as not yet completed and aborts the
                        // collection with an exception.
                        if (result instanceof PermissionState) {
                            throw new IllegalStateException("This job has not completed yet".toString());
                        }
                        if (!(result instanceof FailedCompletion)) {
                            results.add(ResultUtils2.extract(result));
                        } else {
                            // A failed job's cause is thrown and leaves through the catch below
                            // unchecked, so the continuation is not resumed with a partial list.
                            throw ((FailedCompletion) result).cause;
                        }
                    }
                    ((ResumableContinuation) elementSource).resumeWith(results);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void setDisposer(HandleDisposer disposer) {
        this._disposer = disposer;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
