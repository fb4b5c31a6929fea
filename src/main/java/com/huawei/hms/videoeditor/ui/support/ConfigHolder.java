/*
 * Eager singleton built when the class loads, holding an ActivityTag created with 3. getPool
 * returns it, or throws NullPointerException if the field has been set to null.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.util.Objects;

public final class ConfigHolder {
    public static final ConfigHolder instance;
    public ActivityTag pool;

    static {
        ConfigHolder holder = new ConfigHolder();
        holder.pool = new ActivityTag(3);
        instance = holder;
    }

    public static ActivityTag getPool() {
        ActivityTag pool = instance.pool;
        Objects.requireNonNull(pool);
        return pool;
    }
}
