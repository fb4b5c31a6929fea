/*
 * Coroutine body that turns a ConversionException into a user-facing error for a CommandCallback.
 * create copies the captured exception and callback into a fresh instance bound to a new
 * continuation. invoke builds that instance and runs invokeSuspend once with Unit. invokeSuspend
 * then chooses the message by searching the exception text. The body has no suspension points, so
 * it finishes in that single step.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConversionErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversionException exception;

    public final CommandCallback callback;

    /**
     * Обрабатывает исключение, вызванное процессом преобразования.
     *
     * @param conversionException ConversionException, которое было вызвано.
     * @param commandCallback CommandCallback, который будет вызван с сообщением, указывающим тип возникшей ошибки.
     */
    public ConversionErrorContinuation(
        ConversionException conversionException,
        CommandCallback commandCallback,
        Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.exception = conversionException;
        this.callback = commandCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversionErrorContinuation(this.exception, this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConversionErrorContinuation continuation = (ConversionErrorContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown here, before the callback is touched.
        ResultKt.throwOnFailure(obj);
        ConversionException conversionException = this.exception;
        String str = conversionException.message;
        CommandCallback commandCallback = this.callback;
        // The phrases are tested in order. A message containing both gets only the first error,
        // and a message containing neither never calls onError.
        if (StringSearch.contains(str, "Conversion failed")) {
            commandCallback.onError("转换失败");
        } else if (StringSearch.contains(conversionException.message, "Invalid argument")) {
            commandCallback.onError("参数错误");
        }
        return Unit.INSTANCE;
    }
}
