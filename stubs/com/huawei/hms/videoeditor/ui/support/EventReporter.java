// Stand-in for the QQ open SDK's usage report manager, renamed into this package: QQ is not part of
// this build, so nothing is queued or sent; reports and traces are only logged.
package com.huawei.hms.videoeditor.ui.support;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EventReporter {
    private static final EventReporter INSTANCE = new EventReporter();

    /** Reports waiting to be sent; none ever wait here. */
    public final List<Bundle> pendingEvents = new ArrayList<>();
    public final Executor executor = Executors.newSingleThreadExecutor();

    public static EventReporter getInstance() {
        return INSTANCE;
    }

    public void report(Bundle event, String tag, boolean detailed) {
        Log.i("openSDK_LOG.ReportManager", "report (not sent): " + tag + " " + event);
    }

    public static void reportTrace(String name, long startTime, long requestSize, String detail, long responseSize,
            int resultCode) {
        Log.i("openSDK_LOG.ReportManager", "trace (not sent): " + name + " result " + resultCode);
    }

    /** The parameters of the next upload: null, as nothing is waiting. */
    public HashMap<String, String> buildParams() {
        return null;
    }
}
