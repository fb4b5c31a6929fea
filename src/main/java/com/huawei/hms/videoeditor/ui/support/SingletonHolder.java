/*
 * Stateless class exposing a shared instance created when the class initializes.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
