/*
 * Shared default style and theme singletons; defaultTheme is set by the static initializer when
 * the class loads.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class UiDefaults {

    public static final DefaultStyle defaultStyle = DefaultStyle.INSTANCE;

    public static final DefaultTheme defaultTheme;

    static {
        int parallelism = SchedulerSettings.parallelism;
        defaultTheme = DefaultTheme.INSTANCE;
    }

}
