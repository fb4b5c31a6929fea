package com.huawei.hms.videoeditor.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The handler of the share code (WX_CODE_SHARE) on the images-to-PDF screen
 * (ImgListMultipleActivity). It captures no screen, so a share code starts nothing there.
 */
public final class wp extends Lambda implements Function1 {
    public static final wp h = new wp();

    private wp() {
        super(1);
    }

    @Override
    public final Object invoke(Object code) {
        return Unit.INSTANCE;
    }
}
