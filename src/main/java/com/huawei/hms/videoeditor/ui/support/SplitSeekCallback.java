/*
 * Routes editor and scan callbacks back into the video split activity. A finished seek resumes
 * timeline playback from the activity's saved progress. A completed scan, reached directly or
 * through a(), hands nv0.t the activity's lifecycle scope and a new SplitCompleteContinuation.
 */
package com.huawei.hms.videoeditor.ui.support;

import androidx.lifecycle.LifecycleOwnerKt;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.solvalin.videoconversion.ui.activity.huawei.VideoSplitActivity;

/**
 * The same object serves the split activity as its seek callback and its completion callback,
 * which is also the follow-up (eg0) of the scan of the split's last part.
 */
public final class SplitSeekCallback implements HuaweiVideoEditor.SeekCallback, CompletionCallback, eg0 {
    public final VideoSplitActivity activity;

    public SplitSeekCallback(VideoSplitActivity videoSplitActivity) {
        this.activity = videoSplitActivity;
    }

    @Override
    public final void onScanCompleted() {
        VideoSplitActivity videoSplitActivity = this.activity;
        NullChecks.checkParameterNotNull(videoSplitActivity, "this$0");
        nv0.t(LifecycleOwnerKt.getLifecycleScope(videoSplitActivity), null, new SplitCompleteContinuation(videoSplitActivity, null), 3);
    }

    @Override
    public final void a() {
        onScanCompleted();
    }

    @Override
    public final void onSeekFinished() {
        VideoSplitActivity videoSplitActivity = this.activity;
        NullChecks.checkParameterNotNull(videoSplitActivity, "this$0");
        // mEditor, playProgress and duration must all be set before a seek finishes here. Each is
        // run through NullChecks.checkNotNull before use, and playback then runs from the progress
        // point to the full duration.
        HuaweiVideoEditor huaweiVideoEditor = videoSplitActivity.mEditor;
        NullChecks.checkNotNull(huaweiVideoEditor);
        Long l = videoSplitActivity.playProgress;
        NullChecks.checkNotNull(l);
        long longValue = l.longValue();
        Long l2 = videoSplitActivity.duration;
        NullChecks.checkNotNull(l2);
        huaweiVideoEditor.playTimeLine(longValue, l2);
    }
}
