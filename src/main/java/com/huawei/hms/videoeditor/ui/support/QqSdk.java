// Stand-in for the QQ open SDK's entry point used for sign-in (BaseApplication.qqSdk), renamed into
// this package. It lives here, not in stubs/, because it holds the tree's SdkClient (the QQ auth
// client). QQ is not part of this build: the sign-in it leads to ends in an error.
package com.huawei.hms.videoeditor.ui.support;

public final class QqSdk {
    public final SdkClient client;

    public QqSdk(SdkClient client) {
        this.client = client;
    }

    /** Readies a sign-in; there is nothing to ready without QQ. */
    public static void prepareLogin() {
        OpenSdkLog.debug("openSDK_LOG.Tencent", "prepareLogin");
    }

    /** Records an API call for statistics; only logged. */
    public static void trackApiCall(String api, String key, String value) {
        OpenSdkLog.debug("openSDK_LOG.Tencent", api + ": " + key + " = " + value);
    }
}
