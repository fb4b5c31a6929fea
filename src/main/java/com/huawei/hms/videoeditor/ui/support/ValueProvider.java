/*
 * Has a single abstract method, so a lambda can supply the Object that provide() returns.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface ValueProvider {

    Object provide();
}
