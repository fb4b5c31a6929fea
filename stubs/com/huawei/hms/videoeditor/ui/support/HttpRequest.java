// Stand-in for the QQ open SDK's asynchronous request, renamed into this package: QQ's servers are
// not reached here, so running it sends nothing, and a listener, if one is given, is told nothing.
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.os.Bundle;

public class HttpRequest implements Runnable {
    public final AuthToken token;
    public final Context context;
    public final String url;
    public final Bundle params;
    public final String method;
    public final Object listener;

    public HttpRequest(AuthToken token, Context context, String url, Bundle params, String method, Object listener) {
        this.token = token;
        this.context = context;
        this.url = url;
        this.params = params;
        this.method = method;
        this.listener = listener;
    }

    @Override
    public void run() {
    }
}
