package com.huawei.hms.videoeditor.ui.support;

/**
 * Base of the configs: type tags the subclass (DefaultConfig sets 2).
 */
public abstract class BaseConfig {
    public int type;
}
