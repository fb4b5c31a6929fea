/*
 * Extends FunctionReflection and Listener with five boolean queries about a function's modifiers.
 */
package com.huawei.hms.videoeditor.ui.support;

public interface FunctionModifiers extends FunctionReflection, Listener {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}
