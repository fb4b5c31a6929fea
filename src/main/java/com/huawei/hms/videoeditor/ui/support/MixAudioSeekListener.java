/*
 * Turns a range slider's start and end percentages into trim times for one of the two tracks on
 * the mix-audio screen. sliderIndex is fixed when the listener is built: 0 updates the first
 * track's start, end, span and two time labels, and any other value updates the second track's.
 * After each change it removes the pending progressRunnable from the activity's handler and then
 * calls updatePlayState.
 */
package com.huawei.hms.videoeditor.ui.support;

import com.solvalin.videoconversion.databinding.ActivityMixAudioBinding;
import com.solvalin.videoconversion.ui.activity.MixAudioActivity;

public final class MixAudioSeekListener implements RangeChangeListener {
    public final int sliderIndex;
    public final MixAudioActivity activity;
    public MixAudioSeekListener(MixAudioActivity activity, int sliderIndex) {
        this.sliderIndex = sliderIndex;
        this.activity = activity;
    }

    /** Updates the selected trim range for the first or second audio track. */
    public final void onRangeChange(int startPercent, int endPercent) {
        MixAudioActivity activity = this.activity;
        switch (sliderIndex) {
            case 0: {
                // Each percentage scales the track duration: a duration of 240 with start 25 and
                // end 75 gives 60 and 180, and a span of 120.
                double startSeconds = (activity.firstDuration / 100.0) * startPercent;
                double endSeconds = (activity.firstDuration / 100.0) * endPercent;
                activity.firstStartTime = startSeconds;
                activity.firstEndTime = endSeconds;
                activity.firstRangeEnd = endSeconds - startSeconds;
                BindingHolder holder = activity.bindingHolder;
                ((ActivityMixAudioBinding) holder.getBinding()).viewFirstTimeStart.setText(MixAudioActivity.formatTime((int) startSeconds));
                ((ActivityMixAudioBinding) holder.getBinding()).viewFirstTimeEnd.setText(MixAudioActivity.formatTime((int) endSeconds));
                // Removing the queued progress callback first means no update scheduled for the
                // old range runs after the range has changed.
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.updatePlayState();
                break;
            }
            default: {
                // The labels show values cast to int, so a start of 59.9 is formatted as 59.
                double startSeconds = (activity.secondDuration / 100.0) * startPercent;
                double endSeconds = (activity.secondDuration / 100.0) * endPercent;
                activity.secondStartTime = startSeconds;
                activity.secondEndTime = endSeconds;
                activity.secondRangeEnd = endSeconds - startSeconds;
                BindingHolder holder = activity.bindingHolder;
                ((ActivityMixAudioBinding) holder.getBinding()).viewSecondTimeStart.setText(MixAudioActivity.formatTime((int) startSeconds));
                ((ActivityMixAudioBinding) holder.getBinding()).viewSecondTimeEnd.setText(MixAudioActivity.formatTime((int) endSeconds));
                activity.handler.removeCallbacks(activity.progressRunnable);
                activity.updatePlayState();
                break;
            }
        }
    }
}
