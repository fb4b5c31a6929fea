// Stand-in for the QQ open SDK's token, renamed into this package: the app id and the session state.
package com.huawei.hms.videoeditor.ui.support;

public class AppToken {
    public final String appId;

    public AppToken(String appId) {
        this.appId = appId;
    }

    /** No QQ sign-in ever completes in this build, so there is never a valid session. */
    public boolean isSessionValid() {
        return false;
    }
}
