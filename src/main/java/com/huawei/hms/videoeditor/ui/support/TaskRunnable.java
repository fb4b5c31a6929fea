/*
 * Wraps a Runnable as a ScheduledTask that carries a submission time. run delegates to the
 * runnable and touches taskContext in a finally block, so that step runs even when the runnable
 * throws.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class TaskRunnable extends ScheduledTask {
    public final Runnable runnable;

    public TaskRunnable(Runnable runnable, long submissionTime, BrandAdapter brandAdapter) {
        super(submissionTime, brandAdapter);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.runnable;
        // Output reads Task[SimpleName@hexAddress, submissionTime, taskContext]. For example, a
        // runnable of class Job submitted at 1500 gives Task[Job@<hexAddress>, 1500,
        // <taskContext>].
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(runnable.getClass().getSimpleName());
        sb.append('@');
        sb.append(RuntimeChecks.hexAddress(runnable));
        sb.append(", ");
        sb.append(this.submissionTime);
        sb.append(", ");
        sb.append(this.taskContext);
        sb.append(']');
        return sb.toString();
    }
}
