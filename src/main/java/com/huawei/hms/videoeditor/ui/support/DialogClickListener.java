/*
 * Click handler for a dialog button. Type 0 first queues a POST request built from the SDK's auth
 * token and platform details on a shared executor, then closes the dialog and reports completion.
 * Every other type only closes the dialog and reports completion. In both paths the dialog is
 * dismissed only if it is showing, and the ShareListener, when present, receives the stored data
 * object.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import java.lang.ref.Reference;
import java.util.concurrent.RejectedExecutionException;

public final class DialogClickListener extends DialogClickListener2 {
    public final int type;
    public final ShareListener callback;
    public final UiListener listener;
    public final Object data;

    public DialogClickListener(UiListener uiListener, Dialog dialog, ShareListener callback, Object data, int type) {
        this.type = type;
        this.listener = uiListener;
        this.callback = callback;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog3 = this.dialog;
        int type = this.type;
        Object data = this.data;
        ShareListener shareListener = callback;
        switch (type) {
            case 0:
                final Bundle params = new Bundle();
                // The listener's sdk is cast to OpenApiImpl, so type 0 works only with that
                // implementation.
                OpenApiImpl openApi = (OpenApiImpl) listener.sdk;
                AuthToken authToken = openApi.token;
                params.putString("appid", authToken.appId);
                // The key and its key type are added only when the token has a key, and the open
                // id only when it is non-null.
                if (authToken.hasKey()) {
                    params.putString("keystr", authToken.key);
                    params.putString("keytype", "0x80");
                }
                String str = authToken.openId;
                if (str != null) {
                    params.putString("hopenid", str);
                }
                params.putString("platform", "androidqz");
                Context context = SdkContextHolder.context;
                SharedPreferences sharedPreferences = context.getSharedPreferences("pfStore", 0);
                // When the desktop flag is set, pf joins the version, OS and device fields with
                // dashes. Otherwise pf comes from the stored preferences with a fixed default.
                if (SdkBase.isDesktop) {
                    params.putString("pf", "desktop_m_qq-" + SdkBase.qqVersion + "-android-" + SdkBase.osVersion + "-" + SdkBase.deviceId);
                } else {
                    params.putString("pf", sharedPreferences.getString("pf", "openmobile_android"));
                    params.putString("pf", "openmobile_android");
                }
                params.putString("sdkv", "3.5.13.lite");
                params.putString("sdkp", "a");
                // The request is sent only while the referenced activity is still reachable. When
                // it is gone, the request is skipped but the dialog still closes and the callback
                // still fires.
                Reference activityRef = openApi.activityRef;
                if (activityRef != null) {
                    final Activity activity = (Activity) activityRef.get();
                    if (activity != null) {
                        AuthToken requestToken = openApi.token;
                        SdkLog.log("openSDK_LOG.HttpUtils", "OpenApi requestAsync");
                        HttpRequest httpRequest = new HttpRequest(requestToken, activity, "https://appsupport.qq.com/cgi-bin/qzapps/mapp_addapp.cgi", params, "POST", null);
                        try {
                            // If the executor rejects the task, the request is dropped and the
                            // click goes on to dismiss and notify.
                            ExecutorsHolder.executor.execute(httpRequest);
                        } catch (RejectedExecutionException e) {

                        }
                    }
                }
                if (dialog3 != null && dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                if (shareListener != null) {
                    shareListener.onComplete(data);
                }
                break;
            default:
                if (dialog3 != null && dialog3.isShowing()) {
                    dialog3.dismiss();
                }
                if (shareListener != null) {
                    shareListener.onComplete(data);
                    return;
                }
                break;
        }
    }
}
