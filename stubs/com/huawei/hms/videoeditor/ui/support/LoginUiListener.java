// Stand-in for the QQ open SDK's UI listener as the sign-in screen passes it, renamed into this
// package: the same callbacks as ShareListener.
package com.huawei.hms.videoeditor.ui.support;

public interface LoginUiListener extends ShareListener {
}
