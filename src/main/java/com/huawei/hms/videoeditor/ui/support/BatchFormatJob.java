package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.image.ImgBachFormatActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block the image batch conversion is launched with (ImgBachFormatActivity): every image is
 * converted, then the output folder is scanned (imgBatchConvert).
 */
public final class BatchFormatJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ImgBachFormatActivity activity;

    public BatchFormatJob(ImgBachFormatActivity activity, Continuation<?> completion) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ImgBatchConvertCoroutineKt.imgBatchConvert(scope, activity, continuation);
    }
}
