package com.huawei.hms.videoeditor.ui.support;

import android.net.Uri;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.solvalin.videoconversion.ui.activity.huawei.VideoProportionActivity;

/**
 * Export of the video in its new proportion (VideoProportionActivity). Progress shows in the
 * loading dialog; the written file goes to the media scanner, after which the screen opens it and
 * closes; a failure closes the dialog and shows the message.
 */
public final class ProportionExportCallback implements HVEExportManager.HVEExportVideoCallback {
    public final VideoProportionActivity activity;
    public final String outputPath;

    public ProportionExportCallback(VideoProportionActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public final void onCompileProgress(long time, long duration) {
        activity.runOnUiThread(new PostAction(activity, time, duration, 5));
    }

    @Override
    public final void onCompileFinished(String path, Uri uri) {
        activity.runOnUiThread(() -> new MediaScanner(activity, outputPath, new ez(8, activity, outputPath)));
    }

    @Override
    public final void onCompileFailed(int errorCode, String errorMessage) {
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            activity.showHintDialog(errorMessage == null ? "导出失败" : errorMessage);
        });
    }
}
