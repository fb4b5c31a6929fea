/*
 * Animation listener that, when an animation ends, first calls the callback's c() and then sets
 * the owner's g field to false; the other animation events go to SimpleAnimationListener.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.view.animation.Animation;

public final class AnimationEndHandler extends SimpleAnimationListener {
    public final com.alipay.sdk.m.x.e callback;
    public final com.alipay.sdk.m.x.d owner;

    public AnimationEndHandler(com.alipay.sdk.m.x.d owner, com.alipay.sdk.m.x.e callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        this.callback.c();
        this.owner.g = false;
    }
}
