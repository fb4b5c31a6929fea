package com.huawei.hms.videoeditor.ui.support;

/**
 * Settings held by a type 5 BindingHolder, which fills in their defaults.
 */
public final class ConfigBundle {
    public boolean active;
    public int offset;
    public boolean enabled;
    public boolean selected;
    public boolean locked;
    public int mode;
    public int count;
    public Object target;
}
