/*
 * Base for a coroutine that acts as its own continuation and its own scope. The constructor links
 * it under the parent job found in the given context, then stores that context with this coroutine
 * added. invokeBlock starts a suspend block in one of four modes chosen by LangUtils.resolveMode.
 * Every result, from the block or from outside, goes through resumeWith, which turns a failure
 * into CompletedExceptionally and passes it to makeCompletion.
 */
package com.huawei.hms.videoeditor.ui.support;

public abstract class AbstractCoroutine extends Owner implements Continuation, CoroutineScope {

    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // The parent job is looked up under BannerManager.key and linked before context is
        // assigned, so the job tree is in place before any block can run.
        initParentJob((Selectable) coroutineContext.get(BannerManager.key));
        // The stored context contains this coroutine itself, so getContext and getCoroutineContext
        // both expose it to code running inside.
        this.context = coroutineContext.plus(this);
    }

    @Override
    public final String describeCancellation() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleResult(Object result) {
        if (result instanceof CompletedExceptionally) {
            Throwable th = ((CompletedExceptionally) result).cause;
        }
    }

    public final void invokeBlock(int mode, AbstractCoroutine receiver, SuspendFunction block) {
        // start the block according to the resolved start mode
        int resolveMode = LangUtils.resolveMode(mode);
        // Mode 0 hands the block to FileUtils.startCoroutine with this coroutine as the
        // completion.
        if (resolveMode == 0) {
            FileUtils.startCoroutine(block, receiver, this);
            return;
        }
        // Mode 1 matches no branch, so the block is left unstarted.
        if (resolveMode != 1) {
            if (resolveMode == 2) {
                // Mode 2 creates the coroutine from the block, passes it through the interceptor
                // and resumes it with Unit straight away.
                MiscUtils.intercept(MiscUtils.createCoroutineFrom(receiver, this, block)).resumeWith(Unit.INSTANCE);
                return;
            }
            // Any mode other than 0 to 3 throws InvalidStateException.
            if (resolveMode != 3) {
                throw new InvalidStateException();
            }
            Object invoke;
            try {
                CoroutineContext context = this.context;
                // Mode 3 runs the block directly on the calling thread. The thread context state
                // returned here is restored in finally, even when the block throws.
                Object updateThreadContext = MiscUtils.countThreadElements(context, null);
                try {
                    AppContextHolder.requireNotNull(block);
                    invoke = block.invoke(receiver, this);
                } finally {
                    MiscUtils.updateThreadContext(context, updateThreadContext);
                }
            } catch (Throwable th) {
                // A block that throws completes this coroutine as a failure instead of letting the
                // exception escape.
                resumeWith(ResultHelper.createFailure(th));
                return;
            }
            // A suspended block resumes this coroutine later by itself, so only an immediate value
            // is passed on here.
            if (invoke != SuspendState.COROUTINE_SUSPENDED) {
                resumeWith(invoke);
            }
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void handleException(InvalidStateException invalidStateException) {
        AppContextHolder.handleUncaught(this.context, invalidStateException);
    }

    @Override
    public final boolean isActiveState() {
        return super.isActiveState();
    }

    @Override
    public final void resumeWith(Object result) {
        Object result2;
        // A failed Result becomes CompletedExceptionally with the flag false, and a success value
        // passes through unchanged.
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            result2 = new CompletedExceptionally(exceptionOrNull, false);
        } else {
            result2 = result;
        }

        Object makeCompletion = makeCompletion(result2);
        // When completion is still waiting for children, afterResume is deferred, so it runs only
        // on a final state.
        if (makeCompletion != ResultUtils2.COMPLETING_WAITING_CHILDREN) {
            afterResume(makeCompletion);
        }
    }

    @Override
    public final String stateString() {
        return super.stateString();
    }
}
