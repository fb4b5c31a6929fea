package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.huawei.hms.videoeditor.materials.HVEChildColumnResponse;
import com.huawei.hms.videoeditor.materials.HVEMaterialsResponseCallback;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;

/**
 * Answer with one page of speed curves for the speed screen (VideoStepHwActivity): the list of
 * curves is rebuilt from it.
 */
public final class it0 implements HVEMaterialsResponseCallback<HVEChildColumnResponse> {
    public final VideoStepHwActivity activity;

    public it0(VideoStepHwActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdate(HVEChildColumnResponse response) {
    }

    @Override
    public final void onFinish(HVEChildColumnResponse response) {
        VideoStepHwActivity.onMaterialsLoaded(activity, response);
    }

    @Override
    public final void onError(Exception e) {
        Log.e("VideoStepHwActivity", "speed curve request failed", e);
    }
}
