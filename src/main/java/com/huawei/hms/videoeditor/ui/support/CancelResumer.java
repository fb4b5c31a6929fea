/*
 * Completion handler that holds back an owner job's completion until its children finish, one at a
 * time. onCancelled looks for the next child after the stored one and registers a fresh
 * CancelResumer on it. When no child remains, it finalizes the shared state with the proposed
 * value and runs the owner's after-completion step.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class CancelResumer extends CompletionHandler {

    public final Owner job;

    public final FinishingState state;

    public final ChildHandle child;

    public final Object proposed;

    public CancelResumer(Owner job, FinishingState state, ChildHandle child, Object obj) {
        this.job = job;
        this.state = state;
        this.child = child;
        this.proposed = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Throwable before the walk starts, and the Unit result is
        // returned after it.
        onCancelled((Throwable) obj);
        return UnitValue.INSTANCE;
    }

    @Override
    public final void onCancelled(Throwable th) {
        Owner job = this.job;
        job.getClass();
        ChildHandle nextChild = Owner.nextChild(this.child);
        FinishingState state = this.state;
        Object proposed = this.proposed;
        if (nextChild != null) {
            // Wait for the next child still running before completing the owner
            do {
                CancelResumer cancelResumer = new CancelResumer(job, state, nextChild, proposed);
                // Any handle other than EmptyHandle.INSTANCE means the new handler was registered
                // and will continue this walk later, so this call stops. EmptyHandle.INSTANCE
                // leads on to the following child.
                if (JobHelper.invokeOnCompletion(nextChild.childJob, false, cancelResumer, 1) != EmptyHandle.INSTANCE) {
                    return;
                }
                nextChild = Owner.nextChild(nextChild);
            } while (nextChild != null);
        }
        job.afterCompletion(job.finalizeState(state, proposed));
    }
}
