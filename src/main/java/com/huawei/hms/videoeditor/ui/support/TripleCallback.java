/*
 * Single-method callback that produces a result from a CallContext and two arguments.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface TripleCallback {
    Object apply(CallContext callContext, Object first, Object second);
}
