package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Told whether a page banner loaded: shows its container when it did and hides it otherwise,
 * posted on the container. Skipped once the activity is finishing.
 */
public final class ViewPostCallback extends Lambda implements Function1 {
    public final int id;
    public final Activity activity;
    public final FrameLayout layout;

    public ViewPostCallback(int id, Activity activity, FrameLayout layout) {
        super(1);
        this.id = id;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean loaded = ((Boolean) obj).booleanValue();
        if (!activity.isFinishing()) {
            layout.post(() -> layout.setVisibility(loaded ? View.VISIBLE : View.GONE));
        }
        return Unit.INSTANCE;
    }
}
