package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.fragment.ImgListFragment;

/**
 * Holds the image list fragment for WorkImgsAdapter's clickListener.
 */
public final class ImageClickListener {
    public final ImgListFragment fragment;

    public ImageClickListener(ImgListFragment imgListFragment) {
        this.fragment = imgListFragment;
    }
}
