package com.huawei.hms.videoeditor.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio tab's listener on "WX_CODE_SHARE" (AudioFragment). The tab starts no job of its own
 * after a share, so the posted code needs nothing from it.
 */
public final class v3 implements Function1<Object, Unit> {
    public static final v3 f = new v3();

    private v3() {
    }

    @Override
    public final Unit invoke(Object code) {
        return Unit.INSTANCE;
    }
}
