// Stand-in for the QQ open SDK's entry point (BaseApplication.qqApi), renamed into this package: QQ is
// not part of this build, so every share ends in an error.
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.os.Bundle;

public class DebugConfig {
    /** Whether the user has allowed the SDK to run; nothing sets it in this build. */
    public static boolean enabled;

    public void shareToQQ(Activity activity, Bundle params, ShareListener listener) {
        OpenSdkLog.info("openSDK_LOG.QQShare", "shareToQQ: QQ is not available");
        ShareErrorNotifier.sendError(-1, "QQ is not available in this build", null, listener);
    }

    public void shareToQZone(Activity activity, Bundle params, ShareListener listener) {
        OpenSdkLog.info("openSDK_LOG.QzoneShare", "shareToQzone: QQ is not available");
        ShareErrorNotifier.sendError(-1, "QQ is not available in this build", null, listener);
    }
}
