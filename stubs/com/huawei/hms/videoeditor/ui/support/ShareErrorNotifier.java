// Stand-in for the QQ open SDK's error reporting, renamed into this package: it hands the error to the
// listener.
package com.huawei.hms.videoeditor.ui.support;

public class ShareErrorNotifier {
    public static void sendError(int code, String message, String detail, ShareListener listener) {
        if (listener != null) {
            listener.onError(new ErrorInfo(code, message, detail));
        }
    }
}
