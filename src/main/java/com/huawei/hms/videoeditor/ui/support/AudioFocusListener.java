/*
 * Responds to audio focus loss for JZVD playback. A permanent loss releases all videos, a
 * transient loss clicks the current player's start button when its state is 5, and both cases are
 * logged.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.media.AudioManager;
import android.util.Log;

import cn.jzvd.Jzvd;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // -2 is AudioManager.AUDIOFOCUS_LOSS_TRANSIENT and -1 is AUDIOFOCUS_LOSS; gains and any
        // other value fall through with no action.
        if (focusChange != -2) {
            if (focusChange == -1) {
                Jzvd.releaseAllVideos();
                Log.d("JZVD", "AUDIOFOCUS_LOSS [" + hashCode() + "]");
            }
        } else {
            try {
                Jzvd jzVd = Jzvd.CURRENT_JZVD;
                if (jzVd != null && jzVd.state == 5) {
                    jzVd.startButton.performClick();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            Log.d("JZVD", "AUDIOFOCUS_LOSS_TRANSIENT [" + hashCode() + "]");
        }
    }
}
