package com.huawei.hms.videoeditor.ui.support;

public abstract class BaseComponent extends ArityBase{
    /**
     * Always passes 0 to ArityBase, so no subclass can choose another value.
     */
    protected BaseComponent() {
        super(0);
    }
}
