/*
 * Android calls onCreate before any activity starts. It fills the public static fields that the
 * rest of the app reads, and those fields stay null until it has run.
 */
package com.solvalin.videoconversion.base;

import android.app.Application;

import com.huawei.hms.videoeditor.ui.support.DebugConfig;
import com.huawei.hms.videoeditor.ui.support.QqSdk;
import com.huawei.hms.videoeditor.ui.support.SdkClient;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

/**
 * The application: sets up the key-value store and the WeChat and QQ clients that sign-in and share
 * use.
 */
public class BaseApplication extends Application {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static IWXAPI wxApi;
    public static DebugConfig qqApi;
    public static mm0 qqShareApi;
    public static QqSdk qqSdk;

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV has to be initialized before any instance is opened, so this comes first.
        MMKV.initialize(this);
        // Passing true asks the WeChat SDK to check the app signature; registerApp below uses the
        // same id.
        wxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        wxApi.registerApp(WX_APP_ID);
        qqSdk = new QqSdk(new SdkClient(this));
        qqApi = new DebugConfig();
        qqShareApi = new mm0();
    }
}
