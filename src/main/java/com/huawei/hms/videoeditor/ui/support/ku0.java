package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.fragment.WorkFragment;

/**
 * The three tab labels of the work page: index 0 video, 1 audio, 2 image, the page order of the
 * pager. The pager's page listener restyles the tabs.
 */
public final class ku0 implements View.OnClickListener {
    public final WorkFragment fragment;
    public final int index;

    public ku0(WorkFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.getBinding().fg1viewPager.setCurrentItem(0);
                return;
            case 1:
                this.fragment.getBinding().fg1viewPager.setCurrentItem(1);
                return;
            default:
                this.fragment.getBinding().fg1viewPager.setCurrentItem(2);
                return;
        }
    }
}
