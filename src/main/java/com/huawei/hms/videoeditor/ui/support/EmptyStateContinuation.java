package com.huawei.hms.videoeditor.ui.support;

public final class EmptyStateContinuation extends SuspendLambda implements SuspendFunction {
    public final Function1 callback;
    public final AudioFileRepository source;

    public EmptyStateContinuation(Function1 function1, AudioFileRepository audioFileRepository, Continuation continuation) {
        super(continuation);
        this.callback = function1;
        this.source = audioFileRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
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
        ResultHelper.throwOnFailure(obj);
        // The callback receives true when the repository has no items. A failed resume is rethrown
        // before that.
        this.callback.invoke(this.source.items.isEmpty());
        return Unit.INSTANCE;
    }
}
