package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block launched once the whole video batch is converted (VideoBatchFormatActivity, dr): the
 * list has been refreshed, so the screen closes.
 */
public final class dr0 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoBatchFormatActivity activity;

    public dr0(VideoBatchFormatActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        activity.finish();
        return Unit.INSTANCE;
    }
}
