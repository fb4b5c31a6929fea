package com.huawei.hms.videoeditor.ui.support;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;
import kotlin.jvm.internal.Ref;

/**
 * Result of the storage permission request of the audio (0), image (1) and video (2) tool pages:
 * the holder's flag records whether every permission was granted, and so does the stored
 * TAG_PERMISSION that the works pages read before they scan.
 */
public final class StoragePermissionCallback implements RequestCallback {
    public final Ref.BooleanRef result;
    public final int page;

    public StoragePermissionCallback(Ref.BooleanRef result, int page) {
        this.result = result;
        this.page = page;
    }

    @Override
    public final void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        this.result.element = allGranted;
        AppConfig.put(allGranted, "TAG_PERMISSION");
    }
}
