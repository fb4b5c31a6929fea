/*
 * Thread factory with two modes chosen by the mode field. Mode 0 passes the name, daemon flag and
 * task to fa.a. Any other mode builds a plain Thread with the given name and daemon flag.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final int mode;

    public final String name;
    public final boolean daemon;

    public NamedThreadFactory(String str, boolean z, int i) {
        this.mode = i;
        this.name = str;
        this.daemon = z;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                return com.huawei.hms.network.embedded.fa.a(this.name, this.daemon, runnable);
            default:
                byte[] bArr = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                String str = this.name;
                NullChecks.checkParameterNotNull(str, "$name");
                // Every thread from this branch gets the same name, with no counter suffix.
                Thread thread = new Thread(runnable, str);
                thread.setDaemon(this.daemon);
                return thread;
        }
    }
}
