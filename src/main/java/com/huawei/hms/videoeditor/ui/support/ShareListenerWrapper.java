/*
 * Holds one ShareListener in a final field, exactly as given.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ShareListenerWrapper {
    public final ShareListener listener;

    public ShareListenerWrapper(ShareListener shareListener) {
        this.listener = shareListener;
    }
}
