package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.VideoCutTimeHwActivity;

/**
 * Keeps the cut-time activity; declares no other members of its own.
 */
public final class CutTimeCallback implements Tag2 {
    public final VideoCutTimeHwActivity activity;

    public CutTimeCallback(VideoCutTimeHwActivity videoCutTimeHwActivity) {
        this.activity = videoCutTimeHwActivity;
    }
}
