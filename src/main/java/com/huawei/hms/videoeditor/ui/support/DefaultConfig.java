/*
 * BaseConfig subclass: type is set to 2, count starts at 0 and state at WHITE.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class DefaultConfig extends BaseConfig {

    public int count = 0;
    public Color2 state = Color2.WHITE;

    public DefaultConfig() {
        type = 2;
    }
}
