// Stand-in for an SDK's web page holder, renamed into this package: the WebView and the URL it
// shows.
package com.huawei.hms.videoeditor.ui.support;

import android.webkit.WebView;

public class WebContainer {
    public WebView webView;
    public String url;
}
