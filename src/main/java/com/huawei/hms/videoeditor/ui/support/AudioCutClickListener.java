/*
 * Each press changes one part of AudioCutActivity's state through its setters, and each edge is
 * clamped so the selection stays in order. The start stays between 0 and the end, and the end
 * stays between the start and the track length. Fade lengths never drop below 0 seconds. The
 * duration is read once per click; when there is no player, it falls back to the current end, so
 * end+ cannot move past it.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;
import android.view.View;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.databinding.ActivityAudioCutBinding;
import com.solvalin.videoconversion.ui.activity.audio.AudioCutActivity;
import com.solvalin.videoconversion.view.TimeSettingDialog;

/**
 * The buttons of the audio cutter; kind is the number AudioCutActivity.initData gives each button:
 * 0/7 start +/-, 8/9 end +/-, 10 play, 11/12 selection start/end at the play position, 14/1 fade-in
 * +/-, 13/15 fade-out +/-, 2/3 the time dialog for the start/end, 4 delete the selection (keep
 * what lies outside it), 5 save the selection, 6 the keep-outside check.
 */
public final class AudioCutClickListener implements View.OnClickListener {
    /** One press of a +/- button moves a selection edge by a second. */
    private static final long STEP_MS = 1000;

    public final AudioCutActivity activity;
    public final int kind;

    public AudioCutClickListener(AudioCutActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AudioCutActivity activity = this.activity;
        MediaPlayer player = activity.mediaPlayer;
        // Only case 8 uses this value, as the upper limit for the end edge.
        long duration = player == null ? activity.endTime : player.getDuration();
        switch (kind) {
            case 0:
                // Start is capped at end, so start 9500 with end 10000 becomes 10000, not 10500.
                activity.setSelection(Math.min(activity.startTime + STEP_MS, activity.endTime), activity.endTime);
                break;
            case 7:
                // Floored at 0: a start at 400 ms goes to 0.
                activity.setSelection(Math.max(activity.startTime - STEP_MS, 0), activity.endTime);
                break;
            case 8:
                activity.setSelection(activity.startTime, Math.min(activity.endTime + STEP_MS, duration));
                break;
            case 9:
                // The end never falls below the start, so the selection can shrink to zero length
                // but never turns inside out.
                activity.setSelection(activity.startTime, Math.max(activity.endTime - STEP_MS, activity.startTime));
                break;
            case 10: {
                ActivityAudioCutBinding binding = (ActivityAudioCutBinding) activity.bindingHolder.getBinding();
                // Toggles playback, and the button icon changes with it: ic_play after pausing,
                // ic_zt after starting.
                if (player.isPlaying()) {
                    player.pause();
                    binding.imPlay.setImageResource(R.mipmap.ic_play);
                } else {
                    player.start();
                    binding.imPlay.setImageResource(R.mipmap.ic_zt);
                }
                break;
            }
            case 11:
                // The play position is clamped to the current end, so a position past the end sets
                // start equal to end.
                activity.setSelection(Math.min(player.getCurrentPosition(), activity.endTime), activity.endTime);
                break;
            case 12:
                activity.setSelection(activity.startTime, Math.max(player.getCurrentPosition(), activity.startTime));
                break;
            case 13:
                activity.setFadeOutSeconds(activity.getFadeOutSeconds() + 1);
                break;
            case 14:
                activity.setFadeInSeconds(activity.getFadeInSeconds() + 1);
                break;
            case 15:
                activity.setFadeOutSeconds(Math.max(activity.getFadeOutSeconds() - 1, 0));
                break;
            case 1:
                activity.setFadeInSeconds(Math.max(activity.getFadeInSeconds() - 1, 0));
                break;
            case 2:
            case 3:
                // The same dialog serves both edges; the boolean is true only for kind 3 (the
                // end).
                new TimeSettingDialog(activity, activity, kind == 3).show();
                break;
            case 4:
                // Delete always exports with keep-outside on, while save (case 5) passes the
                // checkbox state as it stands.
                activity.exportOrShowComment(true);
                break;
            case 5:
                activity.exportOrShowComment(activity.getReserved());
                break;
            default:
                // Any kind not listed, 6 included, flips the keep-outside flag and mirrors it in
                // the view's selected state.
                activity.setReserved(!activity.getReserved());
                view.setSelected(activity.getReserved());
                break;
        }
    }
}
