package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.fragment.VideoListFragment;

/**
 * Bus observers of VideoListFragment: 0 on "REFRESH_VIDEO_CONVER", 1 on "REFRESH_VIDEO_LIST". Both
 * scan the videos again and rebuild the list when the scan ends.
 */
public final class fs0 implements Observer {
    public final VideoListFragment fragment;
    public final int kind;

    public fs0(VideoListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        rr0.j(fragment.requireActivity(), new VideoListAction(fragment, kind));
    }
}
