/*
 * A single coroutine-context element identified by the key given at construction. Folding applies
 * the operation once to this element. Lookup and key removal are delegated to FileUtils, and
 * combining folds the other context onto this one.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class ContextElement implements Element {
    private final Key key;

    public ContextElement(Key key) {
        this.key = key;
    }

    @Override
    public <R> R fold(R initial, SuspendFunction operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return (R) operation.invoke(initial, this);
    }

    @Override
    public Element get(Key key) {
        return FileUtils.findElement(this, key);
    }

    @Override
    public Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return FileUtils.removeKey(this, key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "context");
        // Adding the empty context returns this element unchanged. Otherwise the other context is
        // folded with ContextFunctions.PLUS, starting from this element.
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? this : (CoroutineContext) coroutineContext.fold(this, ContextFunctions.PLUS);
    }
}
