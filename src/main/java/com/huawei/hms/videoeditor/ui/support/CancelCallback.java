/*
 * Adapts a dialog cancel event into a PermissionCallback call, forwarding the payload given at
 * construction.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.DialogInterface;

public final class CancelCallback implements DialogInterface.OnCancelListener
{
    public final PermissionCallback callback;
    public final Object payload;

    public CancelCallback(PermissionCallback callback,  Object payload) {
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // With no callback set, cancelling the dialog does nothing.
        if (callback != null) {
            callback.onCancelled(payload);
        }
    }
}
