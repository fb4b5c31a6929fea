package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.activity.video.VideoListActivity;

/**
 * Reloads the videos of VideoListActivity (kind 1) when a converted video was written
 * ("REFRESH_VIDEO_CONVER").
 */
public final class ds0 implements Observer {
    public final VideoListActivity activity;
    public final int kind;

    public ds0(VideoListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        rr0.i(activity, new ActionDispatcher2(activity, 18));
    }
}
