/*
 * Calls one method on the target per run: c() for kinds 0 and 2, and b() for kind 1 and every
 * other value.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class SdkActionRunnable implements Runnable {

    /**
     * Set once in the constructor; kinds 0 and 2 behave alike, as do 1 and the rest.
     */
    public final int kind;
    public final com.huawei.hms.videoeditor.sdk.c target;

    public SdkActionRunnable(com.huawei.hms.videoeditor.sdk.c cVar, int i) {
        this.kind = i;
        this.target = cVar;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.huawei.hms.videoeditor.sdk.c cVar = this.target;
        switch (kind) {
            case 0:
                cVar.c();
                return;
            case 1:
                cVar.b();
                return;
            case 2:
                cVar.c();
                return;
            default:
                cVar.b();
                return;
        }
    }
}
