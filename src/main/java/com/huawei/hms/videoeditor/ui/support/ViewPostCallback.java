package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 (ViewBindingInflater.loadBanner) receives whether the banner loaded and posts onto the
 * banner layout a change that shows it when an ad was loaded and hides it otherwise, unless the
 * activity is finishing by then.
 */
public final class ViewPostCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final int kind;
    public final Activity activity;
    public final FrameLayout layout;

    public ViewPostCallback(int kind, Activity activity, FrameLayout layout) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final Unit invoke(Boolean loaded) {
        layout.post(() -> {
            if (!activity.isFinishing()) {
                layout.setVisibility(loaded ? View.VISIBLE : View.GONE);
            }
        });
        return Unit.INSTANCE;
    }
}
