// Stand-in for the QQ open SDK's share to mobile QQ, renamed into this package: QQ is not part of
// this build, so the share ends in an error.
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.os.Bundle;

public class QqShareHelper {
    public AppToken token;

    public void shareToMobileQq(Activity activity, Bundle params, ShareListener listener) {
        OpenSdkLog.info("openSDK_LOG.QQShare", "shareToMobileQQ: QQ is not available");
        ShareErrorNotifier.sendError(-1, "QQ is not available in this build", null, listener);
    }
}
