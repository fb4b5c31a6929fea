/*
 * Reads both MediaPlayers from MixAudioActivity at every click, so it acts on whatever tracks are
 * loaded at that moment. Kind 0 starts or pauses both players together and posts or removes the
 * activity's progress runnable on its handler. Any other kind first pauses a running preview, then
 * either starts the mix or opens the dialog.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.media.MediaPlayer;
import android.view.View;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.MixAudioActivity;
import com.solvalin.videoconversion.view.CommentDialog;

/**
 * Buttons of the mix screen: 0 plays or pauses both tracks together, 1 starts the mix, or first
 * asks through the comment dialog when the use counter says so.
 */
public final class v20 implements View.OnClickListener {
    public final MixAudioActivity activity;
    public final int kind;

    public v20(MixAudioActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        MixAudioActivity activity = this.activity;
        MediaPlayer first = activity.firstPlayer;
        MediaPlayer second = activity.secondPlayer;
        switch (this.kind) {
            case 0:
                // Playback does nothing until both players exist, so one track alone cannot be
                // previewed.
                if (first == null || second == null) {
                    return;
                }
                // The icon shows what the next tap does.
                if (first.isPlaying()) {
                    // Only the first player's state is checked; the second is paused or started
                    // with it.
                    first.pause();
                    second.pause();
                    // Removing the runnable stops the progress updates while playback is paused.
                    activity.handler.removeCallbacks(activity.progressRunnable);
                    activity.getBinding().viewPlay.setImageResource(R.mipmap.ic_play);
                } else {
                    first.start();
                    second.start();
                    activity.handler.post(activity.progressRunnable);
                    activity.getBinding().viewPlay.setImageResource(R.mipmap.ic_zt);
                }
                return;
            default:
                // A playing preview is paused and the icon reset to play before the mix starts or
                // the dialog opens.
                if (first != null && first.isPlaying()) {
                    first.pause();
                    second.pause();
                    activity.getBinding().viewPlay.setImageResource(R.mipmap.ic_play);
                }
                // With the flag on, the mix waits for the comment dialog, whose listener is
                // ActivityTaskListener with kind 0; otherwise startMix runs at once.
                if (FeatureFlags.isEnabled("AUDIO_TAG_MIXAUDIO")) {
                    new CommentDialog(activity, "WATCH_TV_AUDIO_MIX", new ActivityTaskListener(activity, 0)).show();
                } else {
                    activity.startMix();
                }
                return;
        }
    }
}
