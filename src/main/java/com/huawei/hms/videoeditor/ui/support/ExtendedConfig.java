/*
 * ElementBox subclass whose copy constructor takes style, retryCount and label from another
 * instance after the superclass copy.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class ExtendedConfig extends ElementBox {

    public int retryCount = 0;
    public String label = null;

    public ExtendedConfig(final ExtendedConfig other) {
        super(other);
        this.style = other.style;
        this.retryCount = other.retryCount;
        this.label = other.label;
    }
}
