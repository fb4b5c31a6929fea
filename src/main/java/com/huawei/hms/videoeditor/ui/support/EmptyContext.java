/*
 * Serves as a single shared context element that is its own key. fold applies the operation once
 * to the initial value and this element, get and minusKey delegate to FileUtils, and plus returns
 * this unchanged for EmptyCoroutineContext.INSTANCE, otherwise folding the other context onto this
 * with ContextFolds.PLUS.
 */
package com.huawei.hms.videoeditor.ui.support;

public final class EmptyContext implements Element, Key {

    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object r, SuspendFunction operation) {
        return operation.invoke(r, this);
    }

    @Override
    public final Element get(Key key) {
        return FileUtils.getElement(this, key);
    }

    @Override
    public final Key getKey() {
        return this;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return FileUtils.minusElement(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) context.fold(this, ContextFolds.PLUS);
    }
}
