// Stand-in for the QQ open SDK's sign-in agent, renamed into this package: QQ is not part of this
// build, so every sign-in ends in an error.
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;

public class AuthAgent {
    public final AppToken token;

    public AuthAgent(AppToken token) {
        this.token = token;
    }

    /** Reports the error to the listener and returns -1: no sign-in was started. */
    public int login(Activity activity, LoginUiListener listener) {
        OpenSdkLog.info("openSDK_LOG.AuthAgent", "login: QQ is not available");
        ShareErrorNotifier.sendError(-1, "QQ is not available in this build", null, listener);
        return -1;
    }
}
