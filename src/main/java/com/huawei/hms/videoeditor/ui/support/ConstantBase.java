/*
 * Abstract ContextElement built with a null argument, sharing one default BannerManager.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class ConstantBase extends ContextElement {

    public static final BannerManager defaultValue = new BannerManager(0, 0, 0);

    protected ConstantBase() {
        super(null);
    }

}
