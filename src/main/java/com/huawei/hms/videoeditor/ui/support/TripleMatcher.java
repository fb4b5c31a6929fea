/*
 * Declares matches2, which tests a call context against three objects.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface TripleMatcher {
    boolean matches2(CallContext callContext, Object obj, Object obj2, Object obj3);
}
