package com.huawei.hms.videoeditor.ui.support;

import android.widget.Toast;

import com.solvalin.videoconversion.ui.activity.FeedBackActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that ends a feedback submission on the feedback screen: the loading dialog goes,
 * a toast confirms and the screen closes. The app's server has no feedback endpoint, so the text
 * is not sent anywhere.
 */
public final class SubmitFeedbackBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;

    public SubmitFeedbackBlock(FeedBackActivity activity, Continuation resumable) {
        super(2, resumable);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new SubmitFeedbackBlock(this.activity, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitFeedbackBlock block = (SubmitFeedbackBlock) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FeedBackActivity feedBackActivity = this.activity;
        feedBackActivity.dismissLoadingDialog();
        Toast.makeText(feedBackActivity, "提交成功", Toast.LENGTH_SHORT).show();
        feedBackActivity.finish();
        return Unit.INSTANCE;
    }
}
