package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block the video batch conversion is launched with (VideoBatchFormatActivity): a run named
 * as the screen's name field (the current time unless the user renamed it) starts with the first
 * item, on the screen's thread.
 */
public final class gr0 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final VideoBatchFormatActivity activity;

    public gr0(VideoBatchFormatActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        fr0 run = new fr0(activity, activity.outputName);
        activity.runOnUiThread(run::convertCurrent);
        return Unit.INSTANCE;
    }
}
