/*
 * Suspend lambda that tells a callback whether the repository's item list is empty. invoke creates
 * a fresh instance bound to the given continuation and runs its body at once, returning Unit
 * without ever suspending. The body rethrows a failed input result before the callback is called.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class EmptyStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final AudioFileRepository source;

    public EmptyStateContinuation(Function1 function1, AudioFileRepository audioFileRepository, Continuation continuation) {
        super(2, continuation);
        this.callback = function1;
        this.source = audioFileRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the callback and the repository into a new instance, so each run has its
        // own state machine.
        return new EmptyStateContinuation(this.callback, this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        EmptyStateContinuation emptyStateContinuation = (EmptyStateContinuation) create((CoroutineScope) obj, continuation);
        Unit unit = Unit.INSTANCE;
        emptyStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The callback gets true for an empty list and false otherwise, read at the moment the
        // body runs.
        this.callback.invoke(this.source.items.isEmpty());
        return Unit.INSTANCE;
    }
}
