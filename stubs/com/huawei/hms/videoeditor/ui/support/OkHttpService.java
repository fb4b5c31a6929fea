// Stand-in for the QQ open SDK's HTTP service over OkHttp, renamed into this package: it keeps its
// settings, and as QQ's servers are not part of this build every request ends in an IOException.
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.HashMap;

public class OkHttpService implements HttpService {
    public String userAgent;
    public long connectTimeout;
    public long readTimeout;

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public void setTimeouts(long connectTimeout, long readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    @Override
    public TextReader get(String url, String query) throws IOException {
        throw new IOException("QQ is not available in this build: " + url);
    }

    @Override
    public TextReader post(String url, HashMap params) throws IOException {
        throw new IOException("QQ is not available in this build: " + url);
    }
}
