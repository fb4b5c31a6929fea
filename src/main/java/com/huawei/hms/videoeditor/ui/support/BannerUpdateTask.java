package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.fragment.MainFragment;
import com.solvalin.videoconversion.ui.fragment.MinFragment;

/**
 * Posted on a banner container once a banner load has answered: MainFragment's (kind 1) or
 * MinFragment's (kind 2). The container is shown when an ad was loaded and hidden otherwise.
 */
public final class BannerUpdateTask implements Runnable {
    public final Object fragment;
    public final boolean loaded;
    public final int kind;

    public BannerUpdateTask(Object fragment, boolean loaded, int kind) {
        this.fragment = fragment;
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    public final void run() {
        int visibility = loaded ? View.VISIBLE : View.GONE;
        if (kind == 2) {
            ((MinFragment) fragment).getBinding().flMineBanner.setVisibility(visibility);
        } else {
            ((MainFragment) fragment).getBinding().flMainTabBanner.setVisibility(visibility);
        }
    }
}
