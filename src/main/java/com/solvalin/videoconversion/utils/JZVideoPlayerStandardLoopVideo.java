package com.solvalin.videoconversion.utils;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The player of the video tool screens, which bring their own play button, progress bar and
 * times: it plays the video over and over, and gives them play state, pause and a step back.
 */
public class JZVideoPlayerStandardLoopVideo extends JzvdStd {

    /** How far stepBack() steps back, in ms. */
    private static final long STEP_BACK = 1250;

    public JZVideoPlayerStandardLoopVideo(Context context) {
        super(context);
    }

    public JZVideoPlayerStandardLoopVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the video is playing now (false before it is prepared). */
    public boolean isPlaying() {
        return (state == STATE_PLAYING || state == STATE_PAUSE) && mediaInterface != null && mediaInterface.isPlaying();
    }

    /** Pauses the video where it is; the screen's own button starts it again. */
    public void pause() {
        if (isPlaying()) {
            mediaInterface.pause();
        }
    }

    /** Steps back 1.25 s (not before the start). */
    public void stepBack() {
        if (mediaInterface != null && (state == STATE_PLAYING || state == STATE_PAUSE)) {
            mediaInterface.seekTo(Math.max(0, mediaInterface.getCurrentPosition() - STEP_BACK));
        }
    }

    /** A video that is not looped by its data source starts again when it ends. */
    @Override
    public void onCompletion() {
        super.onCompletion();
        startVideo();
    }
}
