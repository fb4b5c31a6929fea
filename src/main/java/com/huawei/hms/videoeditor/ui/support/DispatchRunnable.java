/*
 * Runnable that hands its stored target to one of four static methods of dd when run, chosen by
 * mode.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.sdk.p.dd;

public final class DispatchRunnable implements Runnable {

    public final dd target;

    public final int mode;

    public DispatchRunnable(dd target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Modes 0, 1 and 2 each have their own call; every other value, negative ones included,
        // falls to the default.
        switch (this.mode) {
            case 0:
                dd.c(this.target);
                break;
            case 1:
                dd.d(this.target);
                break;
            case 2:
                dd.e(this.target);
                break;
            default:
                dd.b(this.target);
                break;
        }
    }
}
