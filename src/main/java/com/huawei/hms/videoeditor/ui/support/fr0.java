package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;

/**
 * One run of the video batch conversion (VideoBatchFormatActivity): the stem its output names
 * start with. The item at the screen's currentIndex is converted next; ir0 moves on when it is
 * written.
 */
public final class fr0 {
    public final VideoBatchFormatActivity activity;
    public final String stem;

    public fr0(VideoBatchFormatActivity activity, String stem) {
        this.activity = activity;
        this.stem = stem;
    }

    public final void convertCurrent() {
        VideoBatchFormatActivity.Companion.convertVideo(activity, stem, this);
    }
}
