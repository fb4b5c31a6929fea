package com.huawei.hms.videoeditor.ui.support;

import android.util.Log;

import com.huawei.hms.videoeditor.materials.HVEMaterialsResponseCallback;
import com.huawei.hms.videoeditor.materials.HVETopColumnResponse;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;

/**
 * Answer to the speed screen's request for the speed-curve column (VideoStepHwActivity): its child
 * columns are read and the first one's curves requested.
 */
public final class ht0 implements HVEMaterialsResponseCallback<HVETopColumnResponse> {
    /** The column the speed screen asks for. */
    public static final String SPEED_COLUMN_ID = "110000000000000030";

    public final VideoStepHwActivity activity;

    public ht0(VideoStepHwActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUpdate(HVETopColumnResponse response) {
    }

    @Override
    public final void onFinish(HVETopColumnResponse response) {
        VideoStepHwActivity.loadChildColumns(activity, response, SPEED_COLUMN_ID);
    }

    @Override
    public final void onError(Exception e) {
        Log.e("VideoStepHwActivity", "speed column request failed", e);
    }
}
