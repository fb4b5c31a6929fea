// Stand-in for the QQ open SDK's UI listener, renamed into this package: how a sign-in or share tells
// its outcome to the app.
package com.huawei.hms.videoeditor.ui.support;

public interface ShareListener {
    void onComplete(Object response);

    void onError(ErrorInfo error);

    void onWarning();

    void onCancel();
}
