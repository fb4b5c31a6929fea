package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;

/**
 * Suspend block that shows batch conversion progress in the activity's loading dialog.
 */
public final class BatchFormatProgress extends SuspendBlock implements BinaryInvokable {
    public final VideoBatchFormatActivity activity;
    public final int total;
    public final int percent;

    public BatchFormatProgress(VideoBatchFormatActivity videoBatchFormatActivity, int i, int i2, Resumable resumable) {
        super(resumable);
        this.activity = videoBatchFormatActivity;
        this.total = i;
        this.percent = i2;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        // The first argument is ignored; the copy keeps this block's activity, total and percent.
        return new BatchFormatProgress(this.activity, this.total, this.percent, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a LaunchScope and obj2 a Resumable, otherwise the casts throw.
        BatchFormatProgress batchFormatProgress = (BatchFormatProgress) create((LaunchScope) obj, (Resumable) obj2);
        UnitResult unit = UnitResult.INSTANCE;
        batchFormatProgress.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        VideoBatchFormatActivity videoBatchFormatActivity = this.activity;
        // currentIndex is zero-based, so one is added. The first of five files shows as 1/5.
        videoBatchFormatActivity.showLoadingDialog(JulianDay.startBuilder("正在操作中(", videoBatchFormatActivity.currentIndex + 1, "/")
                .append(this.total).append(")...").append(this.percent).append("%").toString());
        return UnitResult.INSTANCE;
    }
}
