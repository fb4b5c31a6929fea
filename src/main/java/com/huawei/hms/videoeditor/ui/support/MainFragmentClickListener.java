package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.activity.PayVipActivity;
import com.solvalin.videoconversion.ui.activity.image.ImgListMultipleActivity;
import com.solvalin.videoconversion.ui.fragment.MainFragment;

/**
 * Taps on the home page: 0 the VIP animation opens the VIP page; 1 to 3 the video, audio and image
 * tabs show their pager page (the page listener restyles the tabs); 4 the file tab, which has no
 * page, opens the image picker that combines the picked images into a PDF.
 */
public final class MainFragmentClickListener implements View.OnClickListener {
    public final MainFragment fragment;
    public final int kind;

    public MainFragmentClickListener(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MainFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                PayVipActivity.Companion.launch(fragment.requireActivity());
                return;
            case 1:
                fragment.getBinding().fg1viewPager.setCurrentItem(0);
                return;
            case 2:
                fragment.getBinding().fg1viewPager.setCurrentItem(1);
                return;
            case 3:
                fragment.getBinding().fg1viewPager.setCurrentItem(2);
                return;
            default:
                ImgListMultipleActivity.multipleConfig.c(fragment.requireActivity(), "FILE_TAG_IMAGE_PDF");
                return;
        }
    }
}
