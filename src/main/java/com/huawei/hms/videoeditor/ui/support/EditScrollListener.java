package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.view.AudioEditView;

/**
 * Hands the range picked on AudioCutActivity's AudioEditView on to the activity as its selection.
 */
public final class EditScrollListener implements AudioEditView.OnScrollListener {
    public final AudioCutActivity activity;

    public EditScrollListener(AudioCutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(long startTime, long endTime) {
        activity.setSelection(startTime, endTime);
    }
}
