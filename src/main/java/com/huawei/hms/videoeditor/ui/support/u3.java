package com.huawei.hms.videoeditor.ui.support;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

/**
 * Result of the storage permission request of the audio (0), image (1) and video (2) tool pages:
 * the holder's flag records whether every permission was granted.
 */
public final class u3 implements RequestCallback {
    public final cb0 result;
    public final int page;

    public u3(cb0 result, int page) {
        this.result = result;
        this.page = page;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        this.result.b = allGranted;
    }
}
