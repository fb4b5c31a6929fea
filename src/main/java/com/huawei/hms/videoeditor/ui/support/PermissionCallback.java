/*
 * Activity-launch callback that ignores success and logs any start failure together with the
 * throwable's text.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.vendor.mk.ActivityLauncher;
import com.vendor.logging.Logger;

public final class PermissionCallback implements ActivityLauncher.StartCallback {
    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger.log("requestPermission->startActivity error :" + th.toString());
    }
}
