/*
 * Receives export events from HVEExportManager for the add-audio activity. A failure returns to
 * the UI thread, closes the loading dialog and shows the message. A finish records an event and
 * starts a MediaScanner on the output path with a follow-up ez action. Progress is posted to the
 * endTime view.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.net.Uri;
import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.HVEExportManager;
import com.solvalin.videoconversion.databinding.ActivityVideoAddAudioBinding;
import com.solvalin.videoconversion.ui.activity.huawei.VideoAddAudioHwActivity;
import com.tencent.mm.opensdk.utils.Log;

public final class AddAudioExportCallback implements HVEExportManager.HVEExportVideoCallback {
    public final VideoAddAudioHwActivity activity;
    public final String outputPath;

    public AddAudioExportCallback(VideoAddAudioHwActivity videoAddAudioHwActivity, String str) {
        this.activity = videoAddAudioHwActivity;
        this.outputPath = str;
    }

    /**
     * A failure closes the progress and says why.
     */
    @Override
    public final void onCompileFailed(int i, String str) {
        activity.runOnUiThread(() -> {
            activity.dismissLoadingDialog();
            // A null failure message is replaced with a fixed fallback text.
            activity.showHintDialog(str == null ? "导出失败" : str);
        });
    }

    @Override
    public final void onCompileFinished(String str, Uri uri) {
        // The argument is a non-empty literal, so this condition always holds and pt.A runs on
        // every finish.
        if (!TextUtils.isEmpty("VIDEO_TAG_ADDAUDIO")) {
            pt.A(0, "VIDEO_TAG_ADDAUDIO", 1, "VIDEO_TAG_ADDAUDIO");
        }
        VideoAddAudioHwActivity activity = this.activity;
        String outputPath = this.outputPath;
        // Action code 5 with the activity and path is what the scanner gets as its follow-up.
        ez action = new ez(5, activity, outputPath);
        // The scanner is created only for its side effects; no reference to it is kept.
        new MediaScanner(activity, outputPath, action);
    }

    @Override
    public final void onCompileProgress(long j, long j2) {
        Log.i("=====", "p0:" + j + "   p1:" + j2);
        Log.i("=====", "p0:" + j + "   p1:" + j2);
        ((ActivityVideoAddAudioBinding) this.activity.bindingHolder.getBinding()).endTime.post(new PostAction(this.activity, j, j2, 0));
    }
}
