package com.huawei.hms.videoeditor.ui.support;

import kotlin.jvm.internal.Lambda;

public abstract class BaseComponent extends Lambda {
    /**
     * Always passes 0 to Lambda, so no subclass can choose another value.
     */
    protected BaseComponent() {
        super(0);
    }
}
