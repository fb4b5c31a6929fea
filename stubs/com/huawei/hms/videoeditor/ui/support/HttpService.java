// Stand-in for the QQ open SDK's HTTP service, renamed into this package: the calls its clients
// answer (the timeouts, a GET with its query, a POST with its form fields).
package com.huawei.hms.videoeditor.ui.support;

import java.io.IOException;
import java.util.HashMap;

public interface HttpService {
    void setTimeouts(long connectTimeout, long readTimeout);

    TextReader get(String url, String query) throws IOException;

    TextReader post(String url, HashMap params) throws IOException;
}
