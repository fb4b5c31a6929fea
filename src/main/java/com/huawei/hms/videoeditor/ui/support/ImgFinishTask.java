package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.image.ImgFormatActivity;

import java.util.ArrayList;

/**
 * Runs once the converted image of ImgFormatActivity has been scanned: 0 after the webp path, 1
 * after the ffmpeg path. Both close the loading dialog, show the new image in the image viewer and
 * close the screen.
 */
public final class ImgFinishTask implements eg0 {
    public final ImgFormatActivity activity;
    public final int kind;

    public ImgFinishTask(ImgFormatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void a() {
        activity.dismissLoadingDialog();
        ArrayList<String> paths = new ArrayList<>();
        paths.add(activity.targetPath);
        y3.e(activity, paths, 0);
        activity.finish();
    }
}
