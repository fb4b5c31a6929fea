package com.huawei.hms.videoeditor.ui.support;

import android.net.Uri;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.ui.activity.huawei.VideoMirroringActivity;
import com.solvalin.videoconversion.ui.activity.huawei.VideoPipActivity;

import kotlin.jvm.internal.Ref;

/**
 * Export of the mirrored video (VideoMirroringActivity, a String output path) or of the
 * picture-in-picture video (VideoPipActivity, the path in a Ref.ObjectRef). Progress shows in the
 * loading dialog; the written file goes to the media scanner, after which the screen opens it and
 * closes; a failure closes the dialog and shows the message.
 */
public final class ExportCallback implements HVEExportManager.HVEExportVideoCallback {
    public final BaseActivityKt activity;
    public final Object output;

    public ExportCallback(VideoMirroringActivity activity, String outputPath) {
        this.activity = activity;
        this.output = outputPath;
    }

    public ExportCallback(VideoPipActivity activity, Ref.ObjectRef outputPath) {
        this.activity = activity;
        this.output = outputPath;
    }

    @Override
    public final void onCompileProgress(long time, long duration) {
        activity.runOnUiThread(new PostAction(activity, time, duration, activity instanceof VideoPipActivity ? 4 : 3));
    }

    @Override
    public final void onCompileFinished(String path, Uri uri) {
        activity.runOnUiThread(() -> {
            if (activity instanceof VideoPipActivity) {
                Ref.ObjectRef holder = (Ref.ObjectRef) output;
                new MediaScanner(activity, (String) holder.element, new ProcessCallback(activity, holder, 1));
            } else {
                String outputPath = (String) output;
                new MediaScanner(activity, outputPath, new ez(7, activity, outputPath));
            }
        });
    }

    @Override
    public final void onCompileFailed(int errorCode, String errorMessage) {
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            activity.showHintDialog(errorMessage == null ? "导出失败" : errorMessage);
        });
    }
}
