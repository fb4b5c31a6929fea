/*
 * Web view client that stops the WebView from loading one fixed URL and leaves every other load
 * and page event to the default WebViewClient behaviour.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebView client that swallows navigation to the Google home page and loads everything else normally.
 */
public final class BlockingWebViewClient extends WebViewClient {

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true tells the WebView that the host handled this URL, so the page is never
        // loaded; any other URL falls through to the base decision.
        if (Intrinsics.areEqual(url, "http://www.google.com/")) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }
}
