/*
 * Observer that closes its VideoMultiListActivity whenever a value is delivered. Every mode value
 * runs the same steps, so the mode stored at construction does not change the behavior.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.Observer;

import com.solvalin.videoconversion.ui.activity.video.VideoMultiListActivity;

public final class CloseOnChangeObserver implements Observer {

    public final int mode;

    public final VideoMultiListActivity activity;

    public CloseOnChangeObserver(VideoMultiListActivity videoMultiListActivity, int mode) {
        this.mode = mode;
        this.activity = videoMultiListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // The delivered value is cast to String; any other type fails with ClassCastException
        // before the activity is touched.
        String it = (String) obj;
        switch (this.mode) {
            case 0:
                VideoMultiListActivity videoMultiListActivity = this.activity;
                NullChecks.checkParameter(videoMultiListActivity, "this$0");
                NullChecks.checkParameter(it, "it");
                videoMultiListActivity.finish();
                break;
            default:
                VideoMultiListActivity videoMultiListActivity2 = this.activity;
                NullChecks.checkParameter(videoMultiListActivity2, "this$0");
                NullChecks.checkParameter(it, "it");
                videoMultiListActivity2.finish();
                break;
        }
    }
}
