// Stand-in for the QQ open SDK's dialog listener, renamed into this package: the API it belongs to,
// and the cancel callback.
package com.huawei.hms.videoeditor.ui.support;

public abstract class UiListener {
    public Object sdk;

    public abstract void onCancel();
}
