/*
 * An observer that finishes ImgListActivity whenever its channel posts.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.activity.image.ImgListActivity;

/**
 * Closes ImgListActivity (kind 7) on any post to "CLOSE_IMG_LIST".
 */
public final class CloseListObserver implements Observer {
    public final ImgListActivity activity;
    public final int kind;

    public CloseListObserver(ImgListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        // The posted value and kind are ignored, so any post, even an empty string, closes the
        // screen.
        activity.finish();
    }
}
