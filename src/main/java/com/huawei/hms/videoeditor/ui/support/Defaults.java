/*
 * Holds one shared OpenIdSession created when this class is initialized.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class Defaults {
    public static final OpenIdSession INSTANCE = new OpenIdSession();
}
