/*
 * Callable that reads the utdid for a context. If the read throws, it reports the throwable's
 * class name through ErrorReporter and returns an empty string, so the caller always gets a String
 * back.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;

import java.util.concurrent.Callable;

public final class UtdidCallable implements Callable {

    public final Context context;
    public final ResultCallback3 reporter;

    public UtdidCallable(Context context, ResultCallback3 reporter) {
        this.context = context;
        this.reporter = reporter;
    }

    @Override
    public final Object call() {
        String utdid;

        try {
            utdid = UtdidReader.getUtdid(this.context);
        } catch (Throwable err) {
            ErrorReporter.report(this.reporter, "third", "GetUtdidEx",
                    err.getClass().getName());
            utdid = "";
        }
        return utdid;
    }
}
