/*
 * Holds a MediaListFragment; AudioItemClickListener uses this fragment as context to start the
 * audio viewer.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.MediaListFragment;

public final class MediaListHolder {
    public final MediaListFragment fragment;

    public MediaListHolder(MediaListFragment mediaListFragment) {
        this.fragment = mediaListFragment;
    }
}
