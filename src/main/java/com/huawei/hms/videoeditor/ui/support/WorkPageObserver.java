package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.fragment.WorkFragment;

/**
 * Bus observers of the work page; each one shows the page its channel names. 0 REFRESH_FILE_LIST
 * (posted by the image screen when its files are written) and 3 LOOK_IMAGE show the image page, 1
 * LOOK_AUDIO the audio page, 2 LOOK_VIDEO the video page.
 */
public final class WorkPageObserver implements Observer<Object> {
    public final WorkFragment fragment;
    public final int channel;

    public WorkPageObserver(WorkFragment fragment, int channel) {
        this.fragment = fragment;
        this.channel = channel;
    }

    @Override
    public final void onChanged(Object value) {
        int page;
        switch (this.channel) {
            case 1:
                page = 1;
                break;
            case 2:
                page = 0;
                break;
            default:
                page = 2;
                break;
        }
        this.fragment.getBinding().fg1viewPager.setCurrentItem(page);
        this.fragment.updateTabStyle(page);
    }
}
