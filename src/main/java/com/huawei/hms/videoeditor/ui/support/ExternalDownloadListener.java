/*
 * Hands WebView downloads to whatever app handles a VIEW intent for the download URL, ignoring
 * user agent, content type and length. Any failure, such as no app matching the intent, is
 * swallowed silently.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public final class ExternalDownloadListener implements DownloadListener {
    public final Context context;

    public ExternalDownloadListener(Activity activity) {
        this.context = activity;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // Both Uri.parse and startActivity sit inside the catch, so a bad URL or a failed launch
        // just does nothing.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.setFlags(268435456);
            this.context.startActivity(intent);
        } catch (Throwable ignored) {
        }
    }
}
