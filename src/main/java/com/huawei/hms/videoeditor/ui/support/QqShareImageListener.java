/*
 * Runs after an image for a QQ share has been prepared, and decides whether to go on with the
 * share. A result code of 0 puts the local image path into the share bundle. A failure still lets
 * the share go ahead if an app name or a title is present. When both are empty, the listener gets
 * error -6, the failure is logged, and no share happens.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

public final class QqShareImageListener implements Marker2 {
    public final int requestType;
    public final QqShareHelper shareConfig;
    public final Bundle bundle;
    public final String appName;
    public final String title;
    public final ShareListener listener;
    public final Activity activity;

    public QqShareImageListener(QqShareHelper config, Bundle bundle, String appName, String title, ShareListener listener, Activity activity,int requestType) {
        this.requestType=requestType;
        this.shareConfig = config;
        this.bundle = bundle;
        this.appName = appName;
        this.title = title;
        this.listener = listener;
        this.activity = activity;
    }

    public final void markerClicked(int code, String imageLocalUrl) {
        // Both branches run the same steps, so requestType does not change the outcome.
        switch (requestType) {
            case 0:
                if (0 == code) {
                    bundle.putString("imageLocalUrl", imageLocalUrl);
                } else if (TextUtils.isEmpty(appName) && TextUtils.isEmpty(title)) {
                    // A null listener skips the error callback and the log, and the share is still
                    // abandoned.
                    if (listener != null) {
                        ShareErrorNotifier.sendError(-6, "获取分享图片失败!", null, listener);
                        OpenSdkLog.error(
                                "openSDK_LOG.QQShare",
                                "shareToMobileQQ -- error: 获取分享图片失败!"
                        );
                    }
                    MultiModeHelper.getInstance();
                    String appId = shareConfig.token.appId;
                    String.valueOf(0);
                    SystemClock.elapsedRealtime();
                    return;
                }
                // Reached on success or on a failure that still has text. The bundle holds
                // "imageLocalUrl" only when code was 0.
                shareConfig.shareToMobileQq(activity, bundle, listener);
                break;
            default:
                if (0 == code) {
                    bundle.putString("imageLocalUrl", imageLocalUrl);
                } else if (TextUtils.isEmpty(appName) && TextUtils.isEmpty(title)) {
                    if (listener != null) {
                        ShareErrorNotifier.sendError(-6, "获取分享图片失败!", null, listener);
                        OpenSdkLog.error(
                                "openSDK_LOG.QQShare",
                                "shareToMobileQQ -- error: 获取分享图片失败!"
                        );
                    }
                    MultiModeHelper.getInstance();
                    String appId = shareConfig.token.appId;
                    String.valueOf(0);
                    SystemClock.elapsedRealtime();
                    return;
                }
                shareConfig.shareToMobileQq(activity, bundle, listener);
                break;
        }
    }
}
