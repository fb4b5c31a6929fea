// Stand-in for the Pangle ad SDK's dislike callback type, renamed into this package; it has no
// members because no dislike dialog is shown without the SDK.
package com.huawei.hms.videoeditor.ui.support;

public interface DislikeCallback {
}
