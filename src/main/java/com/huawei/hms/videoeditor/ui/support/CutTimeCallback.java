package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;
import com.solvalin.videoconversion.ui.activity.huawei.util.VideoCropView;

/**
 * Hears the trim handles of the cut-time activity's VideoCropView: the selected clip takes the
 * new trims, and the clip is noted as trimmed.
 */
public final class CutTimeCallback implements VideoCropView.CutVideoListener {
    public final VideoCutTimeHwActivity activity;

    public CutTimeCallback(VideoCutTimeHwActivity videoCutTimeHwActivity) {
        this.activity = videoCutTimeHwActivity;
    }

    @Override
    public void cutVideo(long trimIn, long trimOut) {
        activity.selectedAsset.trim(trimIn, trimOut);
        activity.isTrimmed = true;
    }
}
