/*
 * Acts as a one-argument Kotlin function for the profile fragment, with action choosing what the
 * argument is. Action 0 takes a non-null String and refreshes the user info. Any other action
 * takes a Boolean and posts a BannerUpdateTask for the banner. Each call returns Unit.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.databinding.MyLayoutBinding;
import com.solvalin.videoconversion.ui.fragment.MinFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MinFragmentCallback extends Lambda implements Function1 {
    public final int action;
    public final MinFragment fragment;

    public MinFragmentCallback(MinFragment minFragment, int action) {
        // Arity 1 matches Function1.
        super(1);
        this.action = action;
        this.fragment = minFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        MinFragment minFragment = this.fragment;
        switch (action) {
            case 0:
                String it = (String) obj;
                NullChecks.checkNotNullParameter(it, "it");
                minFragment.refreshUserInfo();
                return unit;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The binding is only read while the fragment is attached, so a callback after
                // detach is dropped. Posting runs the update later, on the banner view's message
                // queue.
                if (minFragment.isAdded()) {
                    ((MyLayoutBinding) minFragment.bindingHolder.getBinding()).flMineBanner.post(new BannerUpdateTask(minFragment, booleanValue, 2));
                }
                return unit;
        }
    }
}
