package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

/**
 * Runnables that carry two values; kind says what they are. 4: the view of an ActionClickListener
 * takes taps again once the pause after a tap is over. 6: the follow-up of a QQ sign-in
 * (BackgroundTask) on its activity's thread; QQ's sign-in page is not part of this build, so it
 * only logs that. Any other kind (11): a task of a SerialExecutor, which starts the executor's
 * next task once it has run, whether it ended well or not.
 */
public final class SerialRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;

    public SerialRunnable(int kind, Object owner, Object target) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4:
                ((View) target).setEnabled(true);
                return;
            case 6:
                OpenSdkLog.info("openSDK_LOG.AuthAgent", "QQ sign-in page is not available in this build");
                return;
            default:
                try {
                    ((Runnable) target).run();
                } finally {
                    ((SerialExecutor) owner).runNext();
                }
        }
    }
}
