// Stand-in for the QQ open SDK's JavaScript bridge object, renamed into this package: it has no
// methods to call, so every call fails.
package com.huawei.hms.videoeditor.ui.support;

import java.util.List;

public class JsBridgeHandler {
    public void handle(String methodName, List args, JsCallback callback) {
        callback.fail();
    }
}
