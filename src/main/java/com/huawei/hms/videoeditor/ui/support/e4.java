package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioMergeActivity;

/**
 * ffmpeg callback of AudioMergeActivity: 0 for a merge, any other value for a mix. Progress shows
 * in the loading dialog; when the command finishes the output is scanned and AudioMergeCompletion
 * opens the result.
 */
public final class e4 implements CommandCallback {
    public final AudioMergeActivity activity;
    public final int kind;

    public e4(AudioMergeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onCancel() {
        activity.dismissLoadingDialog();
    }

    @Override
    public final void onError(String message) {
        activity.dismissLoadingDialog();
        activity.showHintDialog(message);
    }

    @Override
    public final void onFinish() {
        new MediaScanner(activity, activity.outputPath, new AudioMergeCompletion(activity, kind));
    }

    @Override
    public final void onProgress(int progress) {
        activity.showLoadingDialog("音频正在处理中..." + progress + "%");
    }
}
