// Stand-in for the QQ open SDK's JavaScript bridge callback, renamed into this package: it keeps the
// call's web view, id and page, and logs a failure.
package com.huawei.hms.videoeditor.ui.support;

import com.tencent.open.c.b;

public class JsCallback {
    public final b webView;
    public final long id;
    public final String url;

    public JsCallback(b webView, long id, String url) {
        this.webView = webView;
        this.id = id;
        this.url = url;
    }

    public void fail() {
        OpenSdkLog.debug("openSDK_LOG.JsBridge", "call " + id + " failed on " + url);
    }
}
