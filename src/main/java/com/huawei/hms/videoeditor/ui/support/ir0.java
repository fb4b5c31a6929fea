package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.LifecycleOwnerKt;

import com.solvalin.videoconversion.ui.activity.video.VideoBatchFormatActivity;

/**
 * What the ffmpeg runner reports for one item of the video batch (VideoBatchFormatActivity,
 * total items in all). Progress shows in the loading dialog (BatchFormatProgress); a written item
 * starts the next one of the run, and after the last the batch ends (dr). A failure or a cancel
 * stops the batch.
 */
public final class ir0 implements CommandCallback {
    public final VideoBatchFormatActivity activity;
    public final int total;
    public final fr0 run;

    public ir0(VideoBatchFormatActivity activity, int total, fr0 run) {
        this.activity = activity;
        this.total = total;
        this.run = run;
    }

    @Override
    public final void onProgress(int progress) {
        nv0.t(LifecycleOwnerKt.getLifecycleScope(activity), null, new BatchFormatProgress(activity, total, progress, null), 3);
    }

    @Override
    public final void onFinish() {
        activity.currentIndex++;
        if (activity.currentIndex < total) {
            run.convertCurrent();
        } else {
            new dr(activity, 17).a();
        }
    }

    @Override
    public final void onError(String message) {
        activity.dismissLoadingDialog();
        activity.showHintDialog(message);
    }

    @Override
    public final void onCancel() {
        activity.dismissLoadingDialog();
    }
}
