/*
 * Turns progress, cancel, error and finish events into dialog updates and media scans on the
 * activity given at construction. Progress and error go to the activity's loading and hint
 * dialogs, cancel only dismisses loading, and finish scans the output files and queues an ez
 * follow-up task. Each callback method switches on kind and casts the activity, so both must come
 * from the same constructor.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;
import com.solvalin.videoconversion.ui.activity.video.VideoAddTextActivity;

import java.io.Serializable;
import kotlin.jvm.internal.Ref;

/**
 * Shared callback for two screens: kind 0 for VideoSplitActivity with a String extra, kind 1 for
 * VideoAddTextActivity with a Ref.ObjectRef extra. The casts below depend on kind matching these
 * types.
 */
public final class TaskCallback implements CommandCallback {

    public final int kind;
    public final BaseActivityKt activity;
    public final String path;
    public final Serializable extra;

    /**
     * Builds kind 1; the path comes before the activity here, unlike in the kind 0 constructor.
     */
    public TaskCallback(String str, VideoAddTextActivity videoAddTextActivity, Ref.ObjectRef loginStatus) {
        this.kind = 1;
        this.path = str;
        this.activity = videoAddTextActivity;
        this.extra = loginStatus;
    }

    /**
     * Builds kind 0 with a String extra.
     */
    public TaskCallback(VideoSplitActivity videoSplitActivity, String str, String str2) {
        this.kind = 0;
        this.activity = videoSplitActivity;
        this.path = str;
        this.extra = str2;
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (kind) {
            // Cancel only closes the loading dialog; no hint is shown, unlike onError.
            case 0:
                ((VideoSplitActivity) baseActivityKt).dismissLoadingDialog();
                return;
            default:
                ((VideoAddTextActivity) baseActivityKt).dismissLoadingDialog();
                return;
        }
    }

    @Override
    public final void onError(String str) {
        int kind = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (kind) {
            case 0:
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) baseActivityKt;
                // The loading dialog is closed before the hint is shown with the error text.
                videoSplitActivity.dismissLoadingDialog();
                videoSplitActivity.showHintDialog(str);
                return;
            default:
                VideoAddTextActivity videoAddTextActivity = (VideoAddTextActivity) baseActivityKt;
                videoAddTextActivity.dismissLoadingDialog();
                videoAddTextActivity.showHintDialog(str);
                return;
        }
    }

    @Override
    public final void onFinish() {
        int kind = this.kind;
        Serializable serializable = this.extra;
        BaseActivityKt baseActivityKt = this.activity;
        String str = this.path;
        switch (kind) {
            case 0:
                // Kind 0 scans path and hands the string extra to an ez finish task with code
                // 9.
                VideoSplitActivity videoSplitActivity = (VideoSplitActivity) baseActivityKt;
                ez conversionFinishTask = new ez(9, videoSplitActivity, (String) serializable);
                new MediaScanner(videoSplitActivity, str, conversionFinishTask);
                return;
            default:
                // Kind 1 checks and scans path, then scans the path held in the Ref.ObjectRef element.
                // That second scan's task gets the Ref.ObjectRef itself.
                FileTool.deleteFile(str);
                VideoAddTextActivity videoAddTextActivity = (VideoAddTextActivity) baseActivityKt;
                // This first scan of path has no follow-up task; only the second scan below gets
                // one.
                new MediaScanner(videoAddTextActivity, str);
                // The kind 1 extra must hold a String in element, or the cast on the scanner line
                // fails.
                Ref.ObjectRef loginStatus = (Ref.ObjectRef) serializable;
                ez conversionFinishTask2 = new ez(16, videoAddTextActivity, loginStatus);
                new MediaScanner(videoAddTextActivity, (String) loginStatus.element, conversionFinishTask2);
                return;
        }
    }

    @Override
    public final void onProgress(int i) {
        int kind = this.kind;
        BaseActivityKt baseActivityKt = this.activity;
        switch (kind) {
            // The text is a fixed prefix followed by the percentage, so i = 42 ends the message
            // with "42%".
            case 0:
                ((VideoSplitActivity) baseActivityKt).showLoadingDialog("\u89c6\u9891\u6b63\u5728\u5904\u7406\u4e2d..." + i + "%");
                return;
            default:
                ((VideoAddTextActivity) baseActivityKt).showLoadingDialog("\u89c6\u9891\u6b63\u5728\u5904\u7406\u4e2d..." + i + "%");
                return;
        }
    }
}
