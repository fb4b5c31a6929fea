/*
 * Coroutine body that puts a progress message on the batch-format activity's loading dialog. It
 * keeps the activity, a total and a percent given at construction. create copies those three
 * values into a new instance bound to a fresh continuation. invoke builds such an instance and
 * runs its body at once, returning Unit. The body has no suspension point, so it finishes in one
 * step.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BatchFormatProgress extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoBatchFormatActivity activity;
    public final int total;
    public final int percent;

    public BatchFormatProgress(VideoBatchFormatActivity videoBatchFormatActivity, int i, int i2, Continuation resumable) {
        super(2, resumable);
        this.activity = videoBatchFormatActivity;
        this.total = i;
        this.percent = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new BatchFormatProgress(this.activity, this.total, this.percent, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, otherwise the casts throw.
        BatchFormatProgress batchFormatProgress = (BatchFormatProgress) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        batchFormatProgress.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume value carries a failure, so the dialog is not
        // touched after a failed resume.
        ResultKt.throwOnFailure(obj);
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        // The prefix comes from pt.v with currentIndex + 1 and "/", so the shown index is
        // one-based. The rest appends total, ")...", percent and "%"; e.g. total 5 and percent 40
        // add "5)...40%".
        videoBatchFormatActivity.showLoadingDialog(pt.v("正在操作中(", videoBatchFormatActivity.currentIndex + 1, "/")
                .append(this.total).append(")...").append(this.percent).append("%").toString());
        return Unit.INSTANCE;
    }
}
