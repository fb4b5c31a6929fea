// Stand-in for the QQ open SDK's entry point used for sharing (BaseApplication.qqShareApi), renamed
// into this package: QQ is not part of this build, so every share ends in an error.
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class mm0 {
    /** Share to a QQ friend. */
    public void h(Activity activity, Bundle params, ShareListener listener) {
        OpenSdkLog.info("openSDK_LOG.QQShare", "shareToQQ: QQ is not available");
        ShareErrorNotifier.sendError(-1, "QQ is not available in this build", null, listener);
    }

    /** Share to QZone. */
    public void i(Activity activity, Bundle params, ShareListener listener) {
        OpenSdkLog.info("openSDK_LOG.QzoneShare", "shareToQzone: QQ is not available");
        ShareErrorNotifier.sendError(-1, "QQ is not available in this build", null, listener);
    }

    /**
     * Hands an activity result that belongs to a QQ request to the listener. This stand-in never
     * starts a QQ screen, so no result is QQ's: it returns false and tells the listener nothing.
     */
    public static boolean f(int requestCode, int resultCode, Intent data, ShareListener listener) {
        return false;
    }
}
