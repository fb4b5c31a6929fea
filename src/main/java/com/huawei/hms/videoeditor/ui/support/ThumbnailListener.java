package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

/**
 * Told when a view it waited for is ready.
 */
public interface ThumbnailListener {
    void onViewReady(View view);
}
