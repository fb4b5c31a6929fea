/*
 * Relays material download callbacks for one MaterialsDownloadInfo into fields of a
 * VideoStepHwActivity. Success and already-downloaded both store the local file path and post the
 * info to mainLaneLive. Progress stores the value and posts it to playStateLive. Failure posts to
 * speedLive and shows a bottom toast, reusing the shared AppHelper.toast.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.widget.Toast;

import com.huawei.hms.videoeditor.materials.HVEDownloadMaterialListener;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.solvalin.videoconversion.bean.MaterialsDownloadInfo;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;

public final class MaterialDownloadListener implements HVEDownloadMaterialListener {
    public final MaterialsDownloadInfo info;

    public final VideoStepHwActivity activity;

    public MaterialDownloadListener(MaterialsDownloadInfo materialsDownloadInfo, VideoStepHwActivity videoStepHwActivity) {
        this.info = materialsDownloadInfo;
        this.activity = videoStepHwActivity;
    }

    @Override
    public final void onSuccess(String file) {
        NullChecks.checkParameterNotNull(file, "file");
        SmartLog.i("====", "onSuccess：onDecompressionSuccess" + file);
        // The same info instance is updated and then posted, so observers receive the object
        // already carrying the new path.
        this.info.setMaterialLocalPath(file);
        this.activity.mainLaneLive.postValue(this.info);
    }

    @Override
    public final void onAlreadyDownload(String file) {
        NullChecks.checkParameterNotNull(file, "file");
        SmartLog.i("====", "onAlreadyDownload：onDecompressionSuccess" + file);
        // Handled exactly like onSuccess, so a file already on disk reaches the same observer as a
        // fresh download.
        this.info.setMaterialLocalPath(file);
        this.activity.mainLaneLive.postValue(this.info);
    }

    @Override
    public final void onProgress(int progress) {
        SmartLog.i("===", "onProgress:" + progress);
        // Progress goes to a different field than completion, letting observers tell the two
        // events apart.
        this.info.setProgress(progress);
        this.activity.playStateLive.postValue(this.info);
    }

    @Override
    public final void onFailed(Exception e) {
        NullChecks.checkParameterNotNull(e, "exception");
        SmartLog.i("===", "onFailed:" + e.getMessage());
        VideoStepHwActivity activity = this.activity;
        activity.speedLive.postValue(this.info);
        if (activity != null) {
            // Reuse the shared toast when one exists.
            Toast toast = AppHelper.toast;
            if (toast == null) {
                // Duration 1 is Toast.LENGTH_LONG.
                AppHelper.toast = Toast.makeText(activity, "网络异常，请重试", 1);
            } else {
                // Only the text changes on an existing toast; its duration stays as first created,
                // and gravity is set again below.
                toast.setText("网络异常，请重试");
            }
            Toast positioned = AppHelper.toast;
            NullChecks.checkNotNull(positioned);
            // Gravity 80 is Gravity.BOTTOM; the y offset turns 64dp into rounded pixels, e.g.
            // density 2.75 gives 64 * 2.75 + 0.5 = 176.5, cast to 176.
            positioned.setGravity(80, 0, (int) (64.0F * activity.getResources().getDisplayMetrics().density + 0.5F));
            Toast shown = AppHelper.toast;
            NullChecks.checkNotNull(shown);
            shown.show();
        }
    }
}
