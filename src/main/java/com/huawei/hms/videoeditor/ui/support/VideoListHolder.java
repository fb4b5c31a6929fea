/*
 * Holds one VideoListFragment reference, fixed at construction, for code that needs to reach it.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.VideoListFragment;

public final class VideoListHolder {
    public final VideoListFragment fragment;

    public VideoListHolder(VideoListFragment videoListFragment) {
        this.fragment = videoListFragment;
    }
}
