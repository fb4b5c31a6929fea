/*
 * Receives the results of a materials request made for a VideoStepHwActivity. onUpdate and
 * onFinish both cast the result to HVETopColumnResponse and pass it, with the fixed requestId, to
 * the activity's static loadChildColumns. onError logs the message and empties the list shown by
 * the activity's curveSpeedAdapter.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.huawei.hms.videoeditor.materials.HVEMaterialsResponseCallback;
import com.huawei.hms.videoeditor.materials.HVETopColumnResponse;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.solvalin.videoconversion.ui.activity.huawei.VideoStepHwActivity;
import com.solvalin.videoconversion.ui.adapter.CurveSpeedItemAdapter;

public final class SpeedCurveCallback implements HVEMaterialsResponseCallback {
    public final VideoStepHwActivity activity;
    /**
     * Every response this callback passes on goes with this same string, so loadChildColumns
     * always receives this value from here.
     */
    public final String requestId = "110000000000000030";

    public SpeedCurveCallback(VideoStepHwActivity videoStepHwActivity) {
        this.activity = videoStepHwActivity;
    }

    @Override // com.huawei.hms.videoeditor.materials.HVEMaterialsResponseCallback
    public final void onError(Exception exc) {
        NullChecks.checkNotNullParameter(exc, "e");
        VideoStepHwActivity.Companion activityConstants = VideoStepHwActivity.Companion;
        VideoStepHwActivity videoStepHwActivity = this.activity;
        videoStepHwActivity.getClass();
        SmartLog.e("=====变速", exc.getMessage());
        CurveSpeedItemAdapter curveSpeedItemAdapter = videoStepHwActivity.curveSpeedAdapter;
        NullChecks.checkNotNull(curveSpeedItemAdapter);
        // The selection is reset to -1 and the shared cutContentList is cleared before being
        // resubmitted, so the adapter ends with no items and no selected row.
        curveSpeedItemAdapter.selectedPosition = -1;
        videoStepHwActivity.cutContentList.clear();
        CurveSpeedItemAdapter curveSpeedItemAdapter2 = videoStepHwActivity.curveSpeedAdapter;
        NullChecks.checkNotNull(curveSpeedItemAdapter2);
        curveSpeedItemAdapter2.submitList(videoStepHwActivity.cutContentList);
        CurveSpeedItemAdapter curveSpeedItemAdapter3 = videoStepHwActivity.curveSpeedAdapter;
        NullChecks.checkNotNull(curveSpeedItemAdapter3);
        // notifyDataSetChanged follows submitList so that every row is redrawn for the now empty
        // list.
        curveSpeedItemAdapter3.notifyDataSetChanged();
    }

    @Override // com.huawei.hms.videoeditor.materials.HVEMaterialsResponseCallback
    public final void onFinish(Object obj) {
        // A result of any other type makes this cast throw ClassCastException.
        HVETopColumnResponse hVETopColumnResponse = (HVETopColumnResponse) obj;
        VideoStepHwActivity.loadChildColumns(this.activity, hVETopColumnResponse, this.requestId);
    }

    @Override // com.huawei.hms.videoeditor.materials.HVEMaterialsResponseCallback
    public final void onUpdate(Object obj) {
        HVETopColumnResponse hVETopColumnResponse = (HVETopColumnResponse) obj;
        VideoStepHwActivity.loadChildColumns(this.activity, hVETopColumnResponse, this.requestId);
    }
}
