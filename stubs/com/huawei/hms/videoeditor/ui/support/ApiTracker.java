// Stand-in for the QQ open SDK's API call reporter, renamed into this package: it logs the call and
// sends nothing.
package com.huawei.hms.videoeditor.ui.support;

public class ApiTracker {
    private static final ApiTracker INSTANCE = new ApiTracker();

    public static ApiTracker getInstance() {
        return INSTANCE;
    }

    public void report(Boolean result, String api, String extra) {
        OpenSdkLog.debug("openSDK_LOG.ApiTracker", api + " = " + result + " " + extra);
    }
}
