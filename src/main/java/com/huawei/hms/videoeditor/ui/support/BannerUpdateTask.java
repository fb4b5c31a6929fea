package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.solvalin.videoconversion.ui.fragment.MainFragment;

/**
 * Posted on the banner container of MainFragment (kind 1) once a banner load has answered: the
 * container is shown when an ad was loaded and hidden otherwise.
 */
public final class BannerUpdateTask implements Runnable {
    public final MainFragment fragment;
    public final boolean loaded;
    public final int kind;

    public BannerUpdateTask(MainFragment fragment, boolean loaded, int kind) {
        this.fragment = fragment;
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.getBinding().flMainTabBanner.setVisibility(loaded ? View.VISIBLE : View.GONE);
    }
}
