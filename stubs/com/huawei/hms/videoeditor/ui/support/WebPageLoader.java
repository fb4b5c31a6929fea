// Stand-in for an SDK's deferred page load, renamed into this package: the page holder whose URL
// is loaded again into its WebView.
package com.huawei.hms.videoeditor.ui.support;

public class WebPageLoader {
    public WebContainer host;
}
