/*
 * Holds one ConfigBundle in a volatile static field, null until assigned.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class SharedClientHolder {

    public static volatile ConfigBundle instance;
}
