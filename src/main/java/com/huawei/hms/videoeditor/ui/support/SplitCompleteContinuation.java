/*
 * Coroutine body run after a video split finishes. It closes the activity's loading dialog, posts
 * a refresh event on the REFRESH_VIDEO_CONVER LiveDataBus channel, and shows a confirmation dialog
 * saying the operation succeeded and the result is in the works list. create and invoke follow the
 * SuspendLambda contract: they build a fresh instance bound to the given continuation and then run
 * invokeSuspend.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.view.ConfirmDialog;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SplitCompleteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoSplitActivity activity;

    public SplitCompleteContinuation(VideoSplitActivity videoSplitActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = videoSplitActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplitCompleteContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplitCompleteContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed result is a failure; the body has no suspension points, so it
        // runs straight through once.
        ResultKt.throwOnFailure(obj);
        VideoSplitActivity videoSplitActivity = this.activity;
        videoSplitActivity.dismissLoadingDialog();
        LiveDataBus.getChannel("REFRESH_VIDEO_CONVER").postValue("REFRESH_VIDEO_CONVER");
        new ConfirmDialog(videoSplitActivity, new DataBuffer(videoSplitActivity, 4)).showContent("操作成功", "操作好的文件可在“作品”列表中查看", "查看");
        return Unit.INSTANCE;
    }
}
