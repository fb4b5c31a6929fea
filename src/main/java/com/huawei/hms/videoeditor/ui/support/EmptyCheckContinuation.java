package com.huawei.hms.videoeditor.ui.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that passes to the callback whether the repository's items are empty.
 */
public final class EmptyCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public final AudioFileRepository viewModel;

    /**
     * @param callback     receives the emptiness result
     * @param viewModel    the repository whose items are checked
     * @param continuation the continuation
     */
    public EmptyCheckContinuation(Function1 callback, AudioFileRepository viewModel, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to its own continuation.
        return new EmptyCheckContinuation(this.callback, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EmptyCheckContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure, this rethrows it and the callback is never called.
        ResultKt.throwOnFailure(obj);
        // Passes true when the items are empty, read at the moment the block runs.
        this.callback.invoke(this.viewModel.items.isEmpty());
        return Unit.INSTANCE;
    }
}
