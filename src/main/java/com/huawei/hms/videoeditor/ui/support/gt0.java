package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener;
import com.solvalin.videoconversion.bean.MaterialsDownloadInfo;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;

/**
 * Download of the speed curve a user picked on the speed screen (VideoStepHwActivity). The screen
 * observes three LiveData for it (MaterialDownloadCallback): the finished file on mainLaneLive,
 * progress on playStateLive, a failure on speedLive. A curve already on the phone counts as
 * finished.
 */
public final class gt0 implements HVEDownloadMaterialListener {
    public final MaterialsDownloadInfo info;
    public final VideoStepHwActivity activity;

    public gt0(MaterialsDownloadInfo info, VideoStepHwActivity activity) {
        this.info = info;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String file) {
        info.setMaterialLocalPath(file);
        activity.mainLaneLive.postValue(info);
    }

    @Override
    public final void onProgress(int progress) {
        info.setProgress(progress);
        activity.playStateLive.postValue(info);
    }

    @Override
    public final void onFailed(Exception e) {
        activity.speedLive.postValue(info);
    }

    @Override
    public final void onAlreadyDownload(String file) {
        onSuccess(file);
    }
}
